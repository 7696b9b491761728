/*
 * Click handler that, on each click, launches a coroutine in the given scope to animate the pager
 * to its fixed index.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PremiumTitleTabClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
