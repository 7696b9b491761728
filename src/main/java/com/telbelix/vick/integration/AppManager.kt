package com.telbelix.vick.integration

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Process
import java.util.LinkedList
import kotlin.system.exitProcess

/**
 * Process-wide singleton tracking live activities in creation order, the newest last.
 */
class AppManager private constructor() {
    private var mApplication: Application? = null
    private var mActivityList: LinkedList<Activity>? = null
    private var mCurrentActivity: Activity? = null
    private val mExcludeActivityList: ArrayList<Class<out Activity>> = ArrayList()

    private object AppManagerHolder {
        val instance = AppManager()
    }

    /**
     * Until init runs the list is null, so add, remove and kill calls do nothing.
     */
    fun init(application: Application) {
        mApplication = application
        mActivityList = LinkedList()
        // The app reads the same list under its own name (ActivityStack: the deep link, the splash, the top activity).
        com.gardebex.free_diy.view.ActivityStack.InstanceHolder.INSTANCE.activityStack = mActivityList
    }

    fun getTopActivity(): Activity? {
        return if (mActivityList == null) null else getTopActivity(mActivityList!!.size - 1)
    }

    /**
     * Finishing activities are skipped by walking down from position, e.g. with 3 entries and the
     * last finishing, index 1 is tried.
     */
    fun getTopActivity(position: Int): Activity? {
        return if (position >= mActivityList!!.size || mActivityList!!.size <= 0 || position < 0) null else {
            val activity = mActivityList!![position]
            if (activity.isFinishing) getTopActivity(position - 1) else activity
        }
    }

    fun startActivity(intent: Intent) {
        // Without a live activity the Application context starts it, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (getTopActivity() == null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mApplication!!.startActivity(intent)
            return
        }
        getTopActivity()!!.startActivity(intent)
    }

    fun startActivity(targetClazz: Class<out Activity>) {
        startActivity(Intent(mApplication, targetClazz))
    }

    /**
     * After clear, init must be called again before activities are tracked.
     */
    fun clear() {
        if (mActivityList != null) {
            mActivityList!!.clear()
            mActivityList = null
        }
        mCurrentActivity = null
        mApplication = null
    }

    fun addActivity(activity: Activity) {
        if (mExcludeActivityList.contains(activity.javaClass)) {
            return
        }
        if (mActivityList != null) {
            synchronized(AppManager::class.java) {
                // Duplicates are ignored, so an activity appears at most once.
                if (!mActivityList!!.contains(activity)) {
                    mActivityList!!.add(activity)
                }
            }
        }
    }

    fun removeActivity(activity: Activity) {
        if (mActivityList != null) {
            synchronized(AppManager::class.java) { mActivityList!!.remove(activity) }
        }
    }

    fun killAll() {
        if (mActivityList != null) {
            synchronized(AppManager::class.java) {
                val iterator = mActivityList!!.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next()
                    // Removal goes through the iterator before finish so the list is not changed
                    // during iteration.
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    /**
     * Names are compared with the fully qualified class name, not the simple name.
     */
    fun killAll(vararg excludeActivityName: String) {
        val excluded: List<*> = listOf(*excludeActivityName)
        if (mActivityList != null) {
            synchronized(AppManager::class.java) {
                val iterator = mActivityList!!.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next()
                    if (excluded.contains(activity.javaClass.name)) {
                        continue
                    }
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    fun exitApp() {
        // Failures while killing the process are swallowed.
        runCatching {
            killAll()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }

    /**
     * With no list a new empty one is returned, so changes to it are lost.
     */
    val activityList: LinkedList<Activity>
        get() = if (mActivityList != null) mActivityList!! else LinkedList()

    val activitySize: Int
        get() = if (mActivityList != null) mActivityList!!.size else 0

    fun setCurrentActivity(mCurrentActivity: Activity?) {
        this.mCurrentActivity = mCurrentActivity
    }

    companion object {
        val instance: AppManager
            get() = AppManagerHolder.instance
    }
}
