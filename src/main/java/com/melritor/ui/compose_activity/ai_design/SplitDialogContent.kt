/*
 * Invoking this object composes SplitDialog with a close handler bound to the wrapped full-screen
 * dialog.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.ui.compose_dialog.CommonFullDialog

internal class SplitDialogContent(private val dialog: CommonFullDialog) {
    @Composable
    operator fun invoke() {
        SplitDialog(SplitDialogOnClose(dialog))
    }
}
