/*
 * Narrows the generic lifecycle event provider to RxLifecycle fragment events, adding no methods.
 */
package com.gardebex.free_diy.view;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleProvider extends LifecycleEventProvider<FragmentEvent> {
}
