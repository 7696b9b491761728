/*
 * Marks the dialog as in its second round, refreshes the UI, then moves the shared rating state to
 * 2.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableIntState

private class RatingStateSetAction(
    private val dialog: ShareRateDialog,
    private val ratingState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        dialog.isSecondRound = true
        ShareRateDialog.upDateUi(-1)
        ratingState.intValue = 2
    }
}
