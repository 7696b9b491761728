/*
 * Tracks activities and wires app-wide hooks as each one is created and destroyed. On creation, an
 * activity that implements DrawerStateProvider is appended to the shared ActivityStack list,
 * unless its intent opts out or its class is listed in activityClasses. For such activities,
 * isOpen() decides event-bus registration and isExpanded() decides whether fragment lifecycle
 * callbacks are attached. On destruction the activity is taken off the list and unregistered from
 * the event bus under the same isOpen() test. The cache and fragmentLifecycle fields must be
 * assigned before an expanded FragmentActivity is created, or creation throws.
 */
package com.telbelix.vick.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.DrawerStateProvider;
import com.gardebex.free_diy.view.Intrinsics;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.Unit;

import java.util.LinkedList;
import java.util.List;

public final class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds extra fragment callbacks as a List under "Keep=" plus ConfigModule's class name; it is
     * read only for expanded FragmentActivity instances.
     */
    public Cache<String, Object> cache;
    /**
     * Attached to each expanded FragmentActivity's fragment manager; if it is null at that point,
     * creation throws.
     */
    public AppBaseFragmentLifecycle fragmentLifecycle;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An absent extra counts as false, so activities join the list by default.
        if (!activity.getIntent().getBooleanExtra("is_not_add_activity_list", false)) {
            activity.toString();
            if (activity instanceof DrawerStateProvider) {
                ActivityStack activityStack = ActivityStack.InstanceHolder.INSTANCE;
                // Classes listed in activityClasses are never added, even when the activity
                // otherwise qualifies.
                if (!activityStack.activityClasses.contains(activity.getClass())) {
                    LinkedList<Activity> activities = activityStack.activityStack;
                    if (activities != null) {
                        // 同步维护Activity列表,避免重复添加
                        synchronized (ActivityStack.class) {
                            if (!activities.contains(activity)) {
                                activities.add(activity);
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        if ((activity instanceof DrawerStateProvider) && ((DrawerStateProvider) activity).isOpen()) {
            Object companion = EventBusManager.Companion;
            EventBusManager.Companion.getInstance().register(activity);
        }
        if ((activity instanceof FragmentActivity) && (activity instanceof DrawerStateProvider) && ((DrawerStateProvider) activity).isExpanded()) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            final FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            AppBaseFragmentLifecycle appBaseFragmentLifecycle = this.fragmentLifecycle;
            if (appBaseFragmentLifecycle != null) {
                // Passing true makes the callbacks fire for fragments nested inside other
                // fragments too.
                fragmentManager.registerFragmentLifecycleCallbacks(appBaseFragmentLifecycle, true);
                String name = ConfigModule.class.getName();
                Cache<String, Object> keyValueStore2 = this.cache;
                if (keyValueStore2 != null) {
                    // The stored list is read, not removed, so its extra callbacks are attached to
                    // every qualifying activity.
                    Object obj = keyValueStore2.get("Keep=".concat(name));
                    if (obj instanceof List) {
                        for (Object value : (List) obj) {
                            if (value instanceof FragmentManager.FragmentLifecycleCallbacks) {
                                fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks((FragmentManager.FragmentLifecycleCallbacks) value, true);
                            }
                        }
                        return;
                    }
                    return;
                }
                // Reached when cache is null; the message names the field as mCache.
                Intrinsics.throwUninitializedPropertyAccessException("mCache");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAppBaeFragmentLifecycle");
            throw null;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.toString();
        ActivityStack activityStack = ActivityStack.InstanceHolder.INSTANCE;
        LinkedList<Activity> activities = activityStack.activityStack;
        if (activities != null) {
            // Removal runs for every activity, whether or not it was added, and removing an absent
            // one leaves the list unchanged; the lock is the same one taken when adding.
            synchronized (ActivityStack.class) {
                activities.remove(activity);
            }
        }
        // Unregisters only when isOpen() returns true at destruction, the same test used to
        // register at creation.
        if ((activity instanceof DrawerStateProvider) && ((DrawerStateProvider) activity).isOpen()) {
            Object companion = EventBusManager.Companion;
            EventBusManager.Companion.getInstance().unregister(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only touches the singleton; nothing is recorded on resume or stop.
        ActivityStack.InstanceHolder.INSTANCE.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityStack.InstanceHolder.INSTANCE.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
