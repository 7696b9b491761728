/*
 * Suspends while jumping the given pager to page target, without animation.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState

internal suspend fun communityItemTabScroll(
    state: PagerState,
    target: Int,
) {
    state.scrollToPage(target)
}
