/*
 * Moves the user to the VIP zone from any screen: it clears the activity stack down to
 * MainActivity. If MainActivity is then on top, it asks the home screen to open the VIP zone,
 * logging an entry event for users who are not ad-free.
 */
package com.melritor.ui.compose_activity.premium

import android.app.Activity
import com.telbelix.vick.integration.EventBusManager
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.ui.activity.NewColorActivity
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.PremiumState
import java.util.LinkedList

internal object VipZoneContentAction : Function0<Unit> {
    override fun invoke() {
        val stack = ActivityStack.InstanceHolder.INSTANCE
        // A null stack counts as empty, so no color activity is found.
        val activities = stack.activityStack ?: LinkedList<Activity>()
        var hasColorActivity = false
        // Checked before the stack is cleared, since finishing would remove any NewColorActivity.
        for (activity in activities) {
            if (activity is NewColorActivity) {
                hasColorActivity = true
            }
        }
        stack.finishAllExcept(MainActivity::class.java.name)
        val topActivity = stack.topActivity
        if (topActivity is MainActivity) {
            if (!PremiumState.isAdFree()) {
                Analytics.logEvent("vipzone_enter", "premium")
            }
            // The VIP zone is the home tab's "vip" category: HomeNavigationFragment selects both on "go_home_vip".
            MiscUtils.postEvent("go_home_vip", null, EventBusManager.getInstance())
        }
        // Uses the flag taken before clearing; this posts whether or not MainActivity ended up on
        // top.
        if (hasColorActivity && !PremiumState.isAdFree()) {
            MiscUtils.postEvent("global_change", null, EventBusManager.getInstance())
        }
    }
}
