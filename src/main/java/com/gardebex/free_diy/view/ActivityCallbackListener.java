package com.gardebex.free_diy.view;

import android.app.Application;

/**
 * An activity lifecycle listener that BaseApp keeps in its callbacks list; ActivityLifecycleDispatcher
 * forwards every activity event to each one.
 */
public interface ActivityCallbackListener extends Application.ActivityLifecycleCallbacks {
}
