/*
 * Stores the seven arguments for commonArtworkThumbDialog so the dialog can be composed later by
 * calling invoke. invoke passes them through unchanged, in the same order.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.runtime.Composable
import com.melritor.dao.bean.ArtWork
import kotlin.jvm.internal.Lambda

// Recomposes the dialog with the arguments it was first called with.
internal class ArtworkThumbDialogWrapper(

    private val onDismiss: () -> Unit,
    private val artwork: ArtWork,
    private val onSelect: (ArtWork) -> Unit,
    private val onShare: (ArtWork) -> Unit,
    private val onReset: (ArtWork) -> Unit,
    private val onDelete: (ArtWork) -> Unit,
    private val showShare:Boolean
): Lambda<Unit>(2) {

    @Composable
    fun invoke() {
        commonArtworkThumbDialog(
            onDismiss, artwork, onSelect, onShare, onReset, onDelete, showShare
        )
    }

}
