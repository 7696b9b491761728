package com.gardebex.free_diy.view

import android.view.View
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle

/**
 * The action always runs first; then the store opens with a flag chosen by colorPageMode.
 */
class PremiumClickListener(val onClickAction: ZeroArgFunction<Unit>, val colorPageMode: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClickAction.invoke()
        if (colorPageMode) {
            // In color page mode the store opens only when a top activity exists; otherwise
            // nothing is logged or started.
            val activity = ActivityStack.Holder.INSTANCE.topActivity()
            if (activity != null) {
                EventLogger.logEvent("mywork_enter_store", "colorPage_toolDialog")
                PremiumActivityAutoBundle().apply { fromMineCoin = true }.startActivity(activity)
            }
        } else {
            // This branch passes topActivity() without a null check, unlike the color page branch.
            EventLogger.logEvent("new_premium_enter", "pic_tool")
            PremiumActivityAutoBundle()
                .apply { simpleVip = true }
                .startActivity(ActivityStack.Holder.INSTANCE.topActivity())
        }
    }
}
