/*
 * Composable entry point that shows SizePreviewDialog and passes it a close callback, which
 * dismisses the enclosing CommonFullDialog.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable

import com.melritor.ui.compose_dialog.CommonFullDialog

internal class SizePreviewDialogContent(
    private val dialog: CommonFullDialog,
) {
    @Composable
    operator fun invoke() {
        SizePreviewDialog(
            onClose = SizePreviewDialogOnClose(dialog = dialog)
        )
    }
}
