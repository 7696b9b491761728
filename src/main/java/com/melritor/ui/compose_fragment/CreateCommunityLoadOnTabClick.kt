/*
 * Click callback that reads currentPage when invoked, not when built, then loads community data
 * for that page and the fixed tabIndex.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import com.melritor.viewModel.CreateViewModel

internal class CreateCommunityLoadOnTabClick(
    private val viewModel: CreateViewModel,
    private val pagerState: PagerState,
    private val tabIndex: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadCommunityData(pagerState.currentPage, tabIndex, true)
    }
}
