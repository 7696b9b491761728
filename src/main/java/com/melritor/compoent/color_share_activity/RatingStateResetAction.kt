/*
 * Puts the shared rating state back to 1; other actions move it to 2.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableIntState

private class RatingStateResetAction(
    private val ratingState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        ratingState.intValue = 1
    }
}
