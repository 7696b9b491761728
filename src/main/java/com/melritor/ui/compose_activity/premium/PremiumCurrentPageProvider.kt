/*
 * Returns a lambda reading the pager's current page on each call.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState

private fun PremiumCurrentPageProvider(pagerState: PagerState): () -> Int {
    return { pagerState.currentPage }
}
