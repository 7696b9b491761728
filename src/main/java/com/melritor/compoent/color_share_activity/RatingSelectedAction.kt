/*
 * Forwards the current star rating to onRatingSelected, but only when it is above zero; a rating
 * of zero or below is dropped without a callback.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableIntState

internal class RatingSelectedAction(
    val onRatingSelected: (Int) -> Unit,
    val starRating: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        if (starRating.intValue > 0) {
            onRatingSelected(starRating.intValue)
        }
    }
}
