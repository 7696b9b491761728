/*
 * Composable lambda holding an activity and view model, so the premium card can be passed where
 * plain content is expected.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

class PremiumCardComposable(
    val activity: AiDesignActivity,
    val viewModel: AiDesignViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Draws the premium card for the activity.
        PremiumCard(activity, viewModel = viewModel)
    }
}
