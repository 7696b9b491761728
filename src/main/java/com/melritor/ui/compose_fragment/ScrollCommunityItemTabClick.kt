/*
 * Tab click handler that starts a coroutine to scroll the pager to tabNum and then runs clickPix.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class ScrollCommunityItemTabClick(
    private val coroutineScope: CoroutineScope,
    private val clickPix: Function0<Unit>,
    private val pagerState: PagerState,
    private val tabNum: Int
) : Function0<Unit> {
    override operator fun invoke() {
        coroutineScope.launch {
            pagerState.scrollToPage(tabNum)
        }
        // launch returns without waiting, so clickPix runs without waiting for the scroll to
        // finish.
        clickPix()
    }
}
