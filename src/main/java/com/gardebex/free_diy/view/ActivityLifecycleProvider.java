/*
 * Fixes the lifecycle event type to rxlifecycle2's ActivityEvent.
 */
package com.gardebex.free_diy.view;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleProvider extends LifecycleEventProvider<ActivityEvent> {

}
