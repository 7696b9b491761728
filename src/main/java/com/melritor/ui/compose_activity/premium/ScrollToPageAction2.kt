/*
 * Same behaviour as ScrollToPageAction: each invocation launches a coroutine in the scope that
 * animates the pager to pageIndex.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageAction2(private val pageIndex: Int, private val pagerState: PagerState, private val scope: CoroutineScope) : () -> Unit {

    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(pageIndex)
        }
    }
}
