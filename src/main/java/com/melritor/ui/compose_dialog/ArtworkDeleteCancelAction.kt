/*
 * Cancel-button handler for the delete warning: it runs onDismiss first, then sets showDialog to
 * false to hide the dialog.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.runtime.MutableState

internal class ArtworkDeleteCancelAction(
    private val onDismiss: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        showDialog.value = false
    }
}
