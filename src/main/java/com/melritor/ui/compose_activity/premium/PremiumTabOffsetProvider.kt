/*
 * Converts the pager position to pixels as page plus offset fraction, times width, rounded; page 1
 * with fraction 0.25 and width 200 gives 250.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

private class PremiumTabOffsetProvider(
    private val pagerState: PagerState,
    private val width: Float,
) : () -> Int {
    override fun invoke(): Int =
        ((pagerState.currentPage + pagerState.currentPageOffsetFraction) * width).roundToInt()
}
