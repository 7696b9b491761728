/*
 * Maps the pager position, the current page plus its fractional scroll, to an integer offset
 * scaled by offsetScale.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

private class TabOffsetCalculator(private val pagerState: PagerState, private val offsetScale: Float) : () -> Int {

    override fun invoke(): Int {
        // Example: page 1, fraction 0.5 and scale 100 give 150.
        return ((pagerState.currentPage + pagerState.currentPageOffsetFraction) * offsetScale).roundToInt()
    }
}
