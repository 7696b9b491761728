/*
 * Receives every activity lifecycle callback, forwards it to each listener in the manager's
 * callbacks collection, and keeps three activity counters on the shared BaseApp manager. Create
 * and destroy move startCount, start and stop move resumeCount, and resume and pause move
 * pauseCount, so the counter names do not match the events they count. When pauseCount drops to
 * zero, a background task is posted on the manager's main handler with a 700 ms delay, and a
 * resume that brings the count back to one removes it. The Pre and Post callbacks only forward,
 * and only on API level 29 or newer.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds all shared state: the listener collections, counters, flags, handler and background
     * task. Every counter change made here is therefore visible to the manager's own methods.
     */
    public final BaseApp manager;

    /**
     * Keeps only the manager reference; the dispatcher has no state of its own.
     */
    public ActivityLifecycleDispatcher(BaseApp manager) {
        this.manager = manager;
    }

    /**
     * Listeners are notified before startCount is incremented. When the count reaches 1 while
     * inBackground is set, the flag is cleared, so the 0 to 1 step resets it once.
     */
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        new WeakReference<>(activity);

        // Listeners are called in the collection's iteration order, before any counter changes.
        for (ActivityCallbackListener listener : this.manager.callbacks) {
            listener.onActivityCreated(activity, savedInstanceState);
        }

        this.manager.startCount++;

        if (this.manager.startCount == 1 && this.manager.inBackground) {
            this.manager.inBackground = false;
            Iterator it = this.manager.listeners.iterator();
            while (it.hasNext()) {
                BaseEmpty listener = (BaseEmpty) it.next();
            }
        }
    }

    /**
     * Forwards first, then decrements startCount before calling notifyBackground, so the manager
     * sees the count without this activity; for example, the last destroyed activity takes it from
     * 1 to 0.
     */
    public final void onActivityDestroyed(@NonNull Activity activity) {
        for (ActivityCallbackListener listener : this.manager.callbacks) {
            listener.onActivityDestroyed(activity);
        }

        this.manager.startCount--;
        this.manager.notifyBackground();
    }

    /**
     * pauseCount is decremented after forwarding, and only the step to exactly 0 schedules
     * backgroundTask. With two resumed activities, the first pause (2 to 1) posts nothing.
     */
    public final void onActivityPaused(Activity activity) {
        for (ActivityCallbackListener listener : this.manager.callbacks) {
            listener.onActivityPaused(activity);
        }

        int i2 = this.manager.pauseCount - 1;
        this.manager.pauseCount = i2;
        if (i2 == 0) {
            Handler handler = this.manager.mainHandler;
            // the background task is cancelled again if another activity resumes within the delay
            handler.postDelayed(this.manager.backgroundTask, 700L);
        }
    }

    /**
     * Increments pauseCount, and only the 0 to 1 step acts. If resumeEnabled is set, it is cleared
     * and the method returns before removeCallbacks, so a task posted by an earlier pause stays
     * pending in that case. Otherwise the pending backgroundTask is removed. Example: A pauses (1
     * to 0, task posted for 700 ms), B resumes 300 ms later (0 to 1), and the task is removed and
     * never runs.
     */
    public final void onActivityResumed(@NonNull Activity activity) {
        new WeakReference<>(activity);

        for (ActivityCallbackListener listener : this.manager.callbacks) {
            listener.onActivityResumed(activity);
        }

        int i2 = this.manager.pauseCount + 1;
        this.manager.pauseCount = i2;
        if (i2 == 1) {
            if (this.manager.resumeEnabled) {
                this.manager.resumeEnabled = false;
                Iterator it = this.manager.listeners.iterator();
                while (it.hasNext()) {
                    BaseEmpty listener = (BaseEmpty) it.next();
                }
                return;
            }
            Handler handler = this.manager.mainHandler;
            handler.removeCallbacks(this.manager.backgroundTask);
        }
    }

    /**
     * Pure forwarding; no counter depends on state saving.
     */
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (ActivityCallbackListener listener : this.manager.callbacks) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    /**
     * resumeCount rises here. On the 0 to 1 step with startEnabled set, the flag is cleared, so
     * this branch runs at most once until the flag is set true again.
     */
    public final void onActivityStarted(@NonNull Activity activity) {
        for (ActivityCallbackListener listener : this.manager.callbacks) {
            listener.onActivityStarted(activity);
        }

        int i2 = this.manager.resumeCount + 1;
        this.manager.resumeCount = i2;
        if (i2 == 1 && this.manager.startEnabled) {
            this.manager.startEnabled = false;
            Iterator it = this.manager.listeners.iterator();
            while (it.hasNext()) {
                BaseEmpty listener = (BaseEmpty) it.next();
            }
        }
    }

    /**
     * Decrements resumeCount and then calls notifyForeground, which therefore sees the already
     * lowered count.
     */
    public final void onActivityStopped(Activity activity) {
        for (ActivityCallbackListener listener : this.manager.callbacks) {
            listener.onActivityStopped(activity);
        }

        this.manager.resumeCount--;
        this.manager.notifyForeground();
    }


    /**
     * The API level check sits inside the loop, so on older devices every listener is skipped and
     * nothing is forwarded. The same pattern repeats in every Pre and Post callback below.
     */
    public final void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPostCreated(activity, savedInstanceState);
            }
        }
    }

    public final void onActivityPostDestroyed(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPostDestroyed(activity);
            }
        }
    }

    public final void onActivityPostPaused(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPostPaused(activity);
            }
        }
    }

    public final void onActivityPostResumed(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPostResumed(activity);
            }
        }
    }

    public final void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPostSaveInstanceState(activity, outState);
            }
        }
    }

    public final void onActivityPostStarted(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPostStarted(activity);
            }
        }
    }

    public final void onActivityPostStopped(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPostStopped(activity);
            }
        }
    }

    public final void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPreCreated(activity, savedInstanceState);
            }
        }
    }

    public final void onActivityPreDestroyed(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPreDestroyed(activity);
            }
        }
    }

    public final void onActivityPrePaused(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPrePaused(activity);
            }
        }
    }

    public final void onActivityPreResumed(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPreResumed(activity);
            }
        }
    }

    public final void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPreSaveInstanceState(activity, outState);
            }
        }
    }

    public final void onActivityPreStarted(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPreStarted(activity);
            }
        }
    }

    public final void onActivityPreStopped(@NonNull Activity activity) {
        Iterator it = this.manager.callbacks.iterator();
        while (it.hasNext()) {
            ActivityCallbackListener activityCallbackListener = (ActivityCallbackListener) it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbackListener.onActivityPreStopped(activity);
            }
        }
    }
}
