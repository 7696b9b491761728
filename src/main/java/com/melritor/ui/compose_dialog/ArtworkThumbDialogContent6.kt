package com.melritor.ui.compose_dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melritor.dao.bean.ArtWork
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources

internal class ArtworkThumbDialogContent6(
    private val onCancel: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val onConfirm: (ArtWork) -> Unit,
    private val artwork: ArtWork,
) {
    @Composable
    operator fun invoke() {
        // Reset warning dialog with cancel and confirm buttons, both of which close it.
        TextCancelAndConfirmDialog(
            text = StringResources.waring_reset,
            colors = AppTheme.colors().dialogTextColor,
            title = StringResources.cancel,
            titleColor = AppTheme.colors().cancelTextColor,
            backgroundColorCancel = AppTheme.colors().cancelBackgroundColor,
            onClickCancel = remember(onCancel, showDialog) {
                ArtworkThumbDialogDismiss6(onCancel, showDialog)
            },
            title2 = StringResources.backup_confirm,
            titleColor2 = AppTheme.colors().confirmTextColor,
            backgroundColorConfirm = AppTheme.colors().confirmBackgroundColor,
            onClickConfirm = remember(showDialog, onConfirm, artwork, onCancel) {
                ArtworkThumbDialogConfirm6(
                    onConfirm,
                    artwork,
                    onCancel,
                    showDialog
                )
            },
        )
    }
}
