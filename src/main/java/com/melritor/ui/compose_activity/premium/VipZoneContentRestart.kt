/*
 * Composable wrapper that renders VipZoneContent for the view model it captured, each time it is
 * invoked.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class VipZoneContentRestart(
    private val model: PremiumViewModel
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        VipZoneContent(model)
    }
}
