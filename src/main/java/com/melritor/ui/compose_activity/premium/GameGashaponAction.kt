package com.melritor.ui.compose_activity.premium

import com.melritor.ui.activity.DailyBonusActivity
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.DailyBonusDismissListener
import kotlin.jvm.functions.Function0

/**
 * Opens the gashapon dialog; the listener is given the view model and the value 1.
 */
class GameGashaponAction(
    private val activity: PremiumActivity,
    private val viewModel: PremiumViewModel,
) : Function0<Unit> {
    override fun invoke() {
        DailyBonusActivity.showGashaponDialog(activity, viewModel.lockFunctionManager, DailyBonusDismissListener(viewModel, 1))
    }
}
