/*
 * Action selecting three stars; it writes the shared rating only while ratedState is false, so
 * later presses change nothing.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RateStar3Action(
    val ratedState: MutableState<Boolean>,
    val starRating: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        if (!ratedState.value) {
            starRating.intValue = 3
        }
    }
}
