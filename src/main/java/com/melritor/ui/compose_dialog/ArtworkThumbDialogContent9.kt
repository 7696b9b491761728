/*
 * Holds an artwork, a cancel callback, four artwork callbacks and a flag, and passes them to
 * ArtworkThumbDialog when invoked as a composable.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.runtime.Composable
import com.melritor.dao.bean.ArtWork

internal class ArtworkThumbDialogContent9(
    private val artwork: ArtWork,
    private val onCancel: () -> Unit,
    private val onFirst: (ArtWork) -> Unit,
    private val onSecond: (ArtWork) -> Unit,
    private val onThird: (ArtWork) -> Unit,
    private val onFourth: (ArtWork) -> Unit,
    private val flag: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so the field order must match ArtworkThumbDialog's
        // parameter order.
        ArtworkThumbDialog(artwork, onCancel, onFirst, onSecond, onThird, onFourth, flag)
    }
}
