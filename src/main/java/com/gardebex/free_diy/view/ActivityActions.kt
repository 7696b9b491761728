package com.gardebex.free_diy.view

import android.app.Activity

/**
 * Runs an action for an activity only while that activity is still alive (not finishing or
 * destroyed), so a late click cannot act on a closed screen.
 */
object ActivityActions {
    @JvmStatic
    fun runInActivity(activity: Activity, block: () -> kotlin.Unit) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            block()
        }
    }
}
