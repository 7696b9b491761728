/*
 * Composable that hosts the create screen's horizontal pager on the shared pager state and draws
 * each page with PagerItemContent.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import com.melritor.viewModel.CreateState

class PagerContent(
    private val state: CreateState,
    private val fragment: NewCreateFragment,
    private val topOffset: Float
) : @Composable (() -> Unit) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        // With user scrolling disabled, the page changes only when code drives mainPagerState,
        // such as a tab selection.
        HorizontalPager(
            state = state.mainPagerState,
            userScrollEnabled = false,
            pageContent = PagerItemContent(fragment, topOffset)
        )
    }
}
