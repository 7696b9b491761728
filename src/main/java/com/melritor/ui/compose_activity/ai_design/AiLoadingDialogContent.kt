package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

/**
 * Composable body that shows the AI loading dialog for this activity and view model.
 */
class AiLoadingDialogContent(private val activity: AiDesignActivity, private val viewModel: AiDesignViewModel) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        AiLoadingDialog(activity, viewModel)
    }
}
