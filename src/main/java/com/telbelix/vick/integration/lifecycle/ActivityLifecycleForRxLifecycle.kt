/*
 * Turns application activity callbacks into events on each ActivityLifecycleProvider's lifecycle
 * stream. Activities that are not providers get no events. Provider activities that are
 * FragmentActivity also get mFragmentLifecycle registered for their fragments. mFragmentLifecycle
 * must be set before the first activity is created.
 */
package com.telbelix.vick.integration.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.gardebex.free_diy.view.ActivityLifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Feeds each activity's lifecycle into its [ActivityLifecycleProvider.lifecycleEvents], and hooks
 * [mFragmentLifecycle] onto its fragments.
 */
class ActivityLifecycleForRxLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Set by injection; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mFragmentLifecycle: FragmentLifecycleForRxLifecycle

    /**
     * Non-provider activities are skipped silently.
     */
    private fun Activity.emit(event: ActivityEvent) {
        if (this is ActivityLifecycleProvider) {
            lifecycleEvents().onNext(event)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ActivityLifecycleProvider) {
            activity.emit(ActivityEvent.CREATE)
            if (activity is FragmentActivity) {
                // Registered once per created activity; true extends the callbacks to nested child
                // fragments.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) = activity.emit(ActivityEvent.START)

    override fun onActivityResumed(activity: Activity) = activity.emit(ActivityEvent.RESUME)

    override fun onActivityPaused(activity: Activity) = activity.emit(ActivityEvent.PAUSE)

    override fun onActivityStopped(activity: Activity) = activity.emit(ActivityEvent.STOP)

    /**
     * Saving state emits no event.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * DESTROY is the last event sent for an activity.
     */
    override fun onActivityDestroyed(activity: Activity) = activity.emit(ActivityEvent.DESTROY)
}
