/*
 * Opens the premium screen from the AI design activity: it first logs the premium entry event,
 * then builds the premium bundle with simpleVip set and starts it from the activity.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.free_diy.view.Analytics

class OpenPremiumAction(
    val viewModel: AiDesignViewModel,
    val activity: AiDesignActivity
) : () -> Unit {
    override fun invoke() {
        val aiDesignActivity = activity
        Analytics.logEvent("new_premium_enter", "prism_purchase")
        PremiumActivityAutoBundle().apply {
            simpleVip = true
        }.startActivity(aiDesignActivity)
    }
}
