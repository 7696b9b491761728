/*
 * Composable wrapper that renders VipDescComponent for its captured view model whenever it is
 * invoked.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class VipDescComponentRestart(
    private val model: PremiumViewModel
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        VipDescComponent(model)
    }
}
