/*
 * Composable entry point that shows RecentPromptsDialog for the stored view model. It hands that
 * dialog a close callback, and the callback dismisses the host CommonFullDialog.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable

import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.viewModel.AiDesignViewModel

internal class RecentPromptsDialogContent(
    private val viewModel: AiDesignViewModel,
    private val dialog: CommonFullDialog,
) {
    @Composable
    operator fun invoke() {
        RecentPromptsDialog(
            aiDesignViewModel = viewModel,
            dismiss = RecentPromptsDialogOnClose(dialog = dialog),
        )
    }
}
