/*
 * Close callback for the size preview: invoking it calls dismiss on the stored dialog.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.ui.compose_dialog.CommonFullDialog

internal class SizePreviewDialogOnClose(
    private val dialog: CommonFullDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
