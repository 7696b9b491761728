/*
 * Returns a lambda giving the fractional pager position: page 2 with fraction -0.3 gives 1.7.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState

private fun PremiumTransitionProgress(pagerState: PagerState): () -> Float {
    return { pagerState.currentPage + pagerState.currentPageOffsetFraction }
}
