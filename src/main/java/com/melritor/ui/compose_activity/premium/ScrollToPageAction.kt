/*
 * A no-argument callback that launches a coroutine in the given scope to animate the pager to a
 * fixed page index.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageAction(private val pageIndex: Int, private val pagerState: PagerState, private val scope: CoroutineScope) : () -> Unit {

    override fun invoke() {
        // invoke returns at once, and the scroll animation runs in the launched coroutine.
        scope.launch {
            pagerState.animateScrollToPage(pageIndex)
        }
    }
}
