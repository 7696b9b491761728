/*
 * Tap action that sets the rating to 2; it does nothing once selected is true, so a locked choice
 * stays as it is.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RateStarSecondAction(
    private val selected: MutableState<Boolean>,
    private val rating: MutableIntState
) : () -> Unit {
    override fun invoke() {
        if (!selected.value) {
            rating.intValue = 2
        }
    }
}
