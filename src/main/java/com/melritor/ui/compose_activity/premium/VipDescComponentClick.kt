package com.melritor.ui.compose_activity.premium

import com.melritor.viewModel.PremiumViewModel

internal class VipDescComponentClick(
    private val model: PremiumViewModel
) : Function0<Unit> {
    /**
     * Tapping the description does nothing; the model is kept but not used here.
     */
    override fun invoke() {
        // The click has no action.
    }
}
