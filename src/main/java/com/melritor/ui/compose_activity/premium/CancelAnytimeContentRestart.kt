/*
 * Composable wrapper that, when invoked, renders CancelAnytimeContent for the view model it was
 * built with.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class CancelAnytimeContentRestart(
    private val model: PremiumViewModel
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        CancelAnytimeContent(model)
    }
}
