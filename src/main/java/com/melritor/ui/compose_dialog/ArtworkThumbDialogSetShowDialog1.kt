/*
 * Fits the (ArtWork) -> Unit callback shape. It ignores the artwork it receives and only sets
 * showDialog to true.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.runtime.MutableState
import com.melritor.dao.bean.ArtWork

internal class ArtworkThumbDialogSetShowDialog1(
    private val showDialog: MutableState<Boolean>,
) : (ArtWork) -> Unit {
    override fun invoke(it: ArtWork) {
        showDialog.value = true
    }
}
