/*
 * Composable wrapper that renders PurchaseMode1 for the view model captured at construction, each
 * time invoked.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class PurchaseMode1Restart(
    private val model: PremiumViewModel
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        PurchaseMode1(model)
    }
}
