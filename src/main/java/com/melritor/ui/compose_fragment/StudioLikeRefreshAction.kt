/*
 * Refresh callback for the studio likes list: it clears the likes page data, then reloads studio
 * data for the studio pager's current page.
 */
package com.melritor.ui.compose_fragment

import com.melritor.viewModel.CreateState
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.ComposeTraceHelper
import com.gardebex.free_diy.view.AndroidLogger

class StudioLikeRefreshAction(
    private val fragment: NewCreateFragment,
    private val state: CreateState
) : () -> Unit {
    override fun invoke() {
        AndroidLogger.i("devtag", "onStudioLikeRefresh")
        val vm = fragment.viewModel
        if (vm is CreateViewModel) {
            // The reset happens before the reload, so the load starts from empty likes data and
            // not from stale pages.
            ComposeTraceHelper.reset(vm.studioLikePageData)
            // The page is read from studioPageState at invoke time, not when this action is
            // created.
            vm.loadStudioData(state.studioPageState.currentPage, true)
        }
    }
}
