/*
 * Keeps AppManager's activity list, the event bus and fragment-lifecycle listeners in step with
 * the lifecycle events the application reports for each activity. On creation an IBaseActivity
 * joins AppManager unless its intent opts out, registers on EventBusManager when useEventBus() is
 * true, and gets fragment callbacks; resume and stop set and clear AppManager's current activity;
 * destruction drops the list entry and unregisters from the bus. Both lateinit fields must be
 * assigned before any activity whose bindFragment() returns true is created, or
 * registerFragmentLifecycle throws.
 */
package com.telbelix.vick.integration

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telbelix.vick.base.delegate.IBaseActivity
import com.telbelix.vick.integration.cache.Cache
import com.telbelix.vick.integration.cache.getKeep

class AppBaseActivityLifecycle : Application.ActivityLifecycleCallbacks {

    lateinit var mAppBaeFragmentLifecycle: AppBaseFragmentLifecycle
    lateinit var mCache: Cache<String, Any>

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The extra defaults to false, so an intent that lacks it is tracked; only an explicit
        // true keeps the activity out of the list.
        if (!activity.intent.getBooleanExtra("is_not_add_activity_list", false)) {
            if (activity is IBaseActivity) {
                AppManager.instance.addActivity(activity)
            }
        }

        // The event bus check does not depend on the opt-out extra, so an untracked activity can
        // still be registered.
        if (activity is IBaseActivity && activity.useEventBus()) {
            EventBusManager.instance.register(activity)
        }

        registerFragmentLifecycle(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        AppManager.instance.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        AppManager.instance.setCurrentActivity(null)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removal runs for every activity, tracked or not; removing one that is absent leaves the
        // list unchanged.
        AppManager.instance.removeActivity(activity)
        if (activity is IBaseActivity && activity.useEventBus()) {
            EventBusManager.instance.unregister(activity)
        }
    }

    /**
     * 给每个 Activity 的所有 Fragment 设置监听其生命周期, Activity 可以通过 [IBaseActivity.bindFragment] 来决定是否
     * 注册这个额外监听
     * @param activity
     */
    fun registerFragmentLifecycle(activity: Activity) {
        if (activity is FragmentActivity && activity is IBaseActivity && activity.bindFragment()) {
            // Passing true as the second argument makes the callbacks also fire for fragments
            // nested inside child fragment managers.
            activity.supportFragmentManager
                    .registerFragmentLifecycleCallbacks(mAppBaeFragmentLifecycle, true)

            // The stored list under the ConfigModule class name is read, not removed, so every
            // qualifying activity gets it; entries that are not fragment callbacks are skipped.
            mCache.getKeep(ConfigModule::class.java.name)?.let {
                if (it is List<*>) {
                    for (module in it) {
                        if (module is FragmentManager.FragmentLifecycleCallbacks) {
                            activity.supportFragmentManager
                                    .registerFragmentLifecycleCallbacks(module, true)
                        }
                    }
                }
            }
        }
    }

    companion object
}
