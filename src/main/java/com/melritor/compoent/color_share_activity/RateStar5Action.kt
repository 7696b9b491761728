/*
 * Action selecting five stars; like the other star actions, it leaves the rating untouched once
 * ratedState becomes true.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RateStar5Action(
    val ratedState: MutableState<Boolean>,
    val starRating: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        if (!ratedState.value) {
            starRating.intValue = 5
        }
    }
}
