package com.melritor.ui.compose_dialog

import androidx.compose.runtime.MutableState
import com.melritor.dao.bean.ArtWork

// Hides the dialog, confirms with the artwork, then runs the follow-up callback.
internal class ArtworkResetConfirmAction(
    private val onConfirm: (ArtWork) -> Unit,
    private val artwork: ArtWork,
    private val onAfterConfirm: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Hiding first means the dialog is already closed if the confirm callback throws.
     */
    override fun invoke() {
        showDialog.value = false
        onConfirm(artwork)
        onAfterConfirm()
    }
}
