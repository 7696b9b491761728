/*
 * Composable body for the service error dialog: AiDesignCancelDialog without the reward-free mark,
 * neutral button bound to ServiceErrorDialogRetry with the view model, positive to
 * ServiceErrorDialogDismiss.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

class ServiceErrorDialogContent(private val viewModel: AiDesignViewModel) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        AiDesignCancelDialog(
            showRewardFreeMark = false,
            onNeutralClick = ServiceErrorDialogRetry(viewModel),
            onPositiveClick = ServiceErrorDialogDismiss
        )
    }
}
