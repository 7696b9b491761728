/*
 * Click handler with the same behavior as PremiumTitleTabClick: each click launches an animated
 * scroll to its fixed index.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PremiumTitleTabClickAlt(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
