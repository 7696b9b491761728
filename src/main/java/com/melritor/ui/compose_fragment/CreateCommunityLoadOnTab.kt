/*
 * Callback that asks the view model to load community data for the pager's page at call time and
 * the fixed tab index.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import com.melritor.viewModel.CreateViewModel

internal class CreateCommunityLoadOnTab(
    private val viewModel: CreateViewModel,
    private val pagerState: PagerState,
    private val tabIndex: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadCommunityData(pagerState.currentPage, tabIndex, true)
    }
}
