/*
 * Runs the supplied callback, then opens the premium screen from ActivityStack's top activity. In
 * color-page mode it logs a store-entry event and starts the screen with fromMineCoin set, but
 * only when a top activity exists. Otherwise it logs a pic-tool event and starts the screen with
 * simpleVip set.
 */
package com.gardebex.free_diy.view

import android.view.View
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle

class PremiumClickListener(val onClickAction: () -> kotlin.Unit, val colorPageMode: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback runs before any logging or navigation, whatever the mode.
        onClickAction.invoke()
        if (colorPageMode) {
            val activity = ActivityStack.InstanceHolder.INSTANCE.topActivity
            if (activity != null) {
                Analytics.logEvent("mywork_enter_store", "colorPage_toolDialog")
                PremiumActivityAutoBundle().apply { fromMineCoin = true }.startActivity(activity)
            }
        } else {
            Analytics.logEvent("new_premium_enter", "pic_tool")
            PremiumActivityAutoBundle()
                .apply { simpleVip = true }
                .startActivity(ActivityStack.InstanceHolder.INSTANCE.topActivity)
        }
    }
}
