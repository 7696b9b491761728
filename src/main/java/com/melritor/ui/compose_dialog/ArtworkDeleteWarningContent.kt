/*
 * Renders the body of the delete warning by passing a message, theme colors and two click handlers
 * to TextCancelAndConfirmContent; the left button cancels and the right button confirms.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melritor.dao.bean.ArtWork
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources

internal class ArtworkDeleteWarningContent(
    private val onCancel: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val onConfirm: (ArtWork) -> Unit,
    private val artwork: ArtWork,
) {
    @Composable
    operator fun invoke() {
        TextCancelAndConfirmContent(
            msgRes = StringResources.waring_delete,
            msgColor = AppTheme.colors().dialogTextColor,
            leftRes = StringResources.cancel,
            leftColor1 = AppTheme.colors().cancelTextColor,
            leftColor2 = AppTheme.colors().cancelBackgroundColor,
            leftOnClick = remember(onCancel, showDialog) {
                // remember is keyed on both captured values, so the handler object survives
                // recomposition and is rebuilt only when onCancel or showDialog changes.
                ArtworkDeleteCancelAction(onCancel, showDialog)
            },
            rightRes = StringResources.backup_confirm,
            rightColor1 = AppTheme.colors().confirmTextColor,
            rightColor2 = AppTheme.colors().confirmBackgroundColor,
            rightOnClick = remember(showDialog, onConfirm, artwork, onCancel) {
                // onCancel is reused as the follow-up step, so a confirm hides the dialog, calls
                // onConfirm(artwork), then also runs onCancel. Every captured value must stay in
                // the key list, or a rebuilt artwork would leave a stale one being passed to
                // onConfirm.
                ArtworkDeleteConfirmAction(
                    onConfirm,
                    artwork,
                    onCancel,
                    showDialog
                )
            },
        )
    }
}
