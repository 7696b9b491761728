/*
 * Composable wrapper holding two Float dimensions and a view model, then passing all three
 * unchanged, in that order, to PremiumVipPage.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class PremiumVipPageRestart(
    private val firstDimension: Float,
    private val secondDimension: Float,
    private val model: PremiumViewModel
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        PremiumVipPage(firstDimension, secondDimension, model)
    }
}
