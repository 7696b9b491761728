package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

/**
 * Composable body for the store dialog. The close callback hides it through the view model flag.
 */
// Not a composable function type's subclass: the Compose compiler's back end crashes on those.
class PrismStoreDialogContent(private val viewModel: AiDesignViewModel, private val activity: AiDesignActivity) {
    @Composable
    operator fun invoke() {
        val closeCallback = PrismStoreDialogClose(viewModel)
        PrismStoreDialog(viewModel, activity, closeCallback)
    }
}
