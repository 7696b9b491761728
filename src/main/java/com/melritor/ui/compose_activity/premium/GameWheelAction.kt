/*
 * Click handler for the wheel entry in the store: it logs two analytics events, opens the wheel
 * lucky dialog and hooks a PremiumDismissListener onto it.
 */
package com.melritor.ui.compose_activity.premium

import com.melritor.ui.activity.DailyBonusActivity
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.Analytics
import kotlin.jvm.functions.Function0
import com.gardebex.free_diy.view.PremiumDismissListener

class GameWheelAction(
    private val activity: PremiumActivity,
    private val viewModel: PremiumViewModel,
) : Function0<Unit> {
    override fun invoke() {
        Analytics.logEvent("store_play_click", "wheel")
        Analytics.logEvent("draw_wheel_enter", "store_wheel")
        // showWheelLuckyDialog may return null, and the safe call then attaches no dismiss
        // listener, so closing has no follow-up here.
        DailyBonusActivity.showWheelLuckyDialog(activity, viewModel.lockFunctionManager)
            ?.setOnDismissListener(PremiumDismissListener(viewModel))
    }
}
