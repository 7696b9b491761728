/*
 * Click handler for the slot entry in the store: it logs two analytics events, then opens the
 * tiger lucky dialog with a DailyBonusTaskListener bound to the view model.
 */
package com.melritor.ui.compose_activity.premium

import com.melritor.ui.activity.DailyBonusActivity
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.DailyBonusTaskListener
import kotlin.jvm.functions.Function0

class GameLotteryAction(
    private val activity: PremiumActivity,
    private val viewModel: PremiumViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // Both events are logged before the dialog call, so they are recorded even if opening the
        // dialog throws.
        Analytics.logEvent("draw_wheel_enter", "store_draw")
        Analytics.logEvent("store_play_click", "slot")
        DailyBonusActivity.showTigerLuckyDialog(activity, viewModel.lockFunctionManager, DailyBonusTaskListener(viewModel))
    }
}
