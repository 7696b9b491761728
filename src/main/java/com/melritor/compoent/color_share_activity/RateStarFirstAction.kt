/*
 * Tap action that sets the rating to 1, but only while selected is false; once it is true, taps
 * change nothing.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RateStarFirstAction(
    private val selected: MutableState<Boolean>,
    private val rating: MutableIntState
) : () -> Unit {
    override fun invoke() {
        if (!selected.value) {
            rating.intValue = 1
        }
    }
}
