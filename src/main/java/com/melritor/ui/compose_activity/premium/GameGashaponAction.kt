/*
 * Store game-section click handler whose only input from the view model is its
 * lockFunctionManager.
 */
package com.melritor.ui.compose_activity.premium

import com.melritor.ui.activity.DailyBonusActivity
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.PremiumDismissListener
import kotlin.jvm.functions.Function0

/**
 * Opens the gashapon dialog; closing it refreshes the tool counts (PremiumDismissListener).
 */
class GameGashaponAction(
    private val activity: PremiumActivity,
    private val viewModel: PremiumViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // lockFunctionManager is passed on as it is, even when null, and unlike the wheel and
        // lottery actions no analytics event is logged here.
        DailyBonusActivity.showGashaponDialog(activity, viewModel.lockFunctionManager, PremiumDismissListener(viewModel))
    }
}
