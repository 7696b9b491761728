/*
 * A tab click handler that animates the pager to the item's page and then runs the supplied
 * callback.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateItemTabClick(
    private val coroutineScope: CoroutineScope,
    private val onClick: () -> Unit,
    private val pagerState: PagerState,
    private val item: CreateItem,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            // The page index is the enum ordinal, so CreateItem order must match page order.
            pagerState.animateScrollToPage(item.ordinal)
        }
        // This runs at once, without waiting for the launched scroll to finish.
        onClick.invoke()
    }
}
