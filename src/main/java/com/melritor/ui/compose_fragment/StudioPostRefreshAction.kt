/*
 * Refresh callback for the studio posts list: it clears the posts page data, then reloads studio
 * data for the studio pager's current page.
 */
package com.melritor.ui.compose_fragment

import com.melritor.viewModel.CreateState
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.ComposeTraceHelper
import com.gardebex.free_diy.view.AndroidLogger

class StudioPostRefreshAction(
    private val fragment: NewCreateFragment,
    private val state: CreateState
) : () -> Unit {
    override fun invoke() {
        AndroidLogger.i("devtag", "onStudioPostRefresh")
        val vm = fragment.viewModel
        if (vm is CreateViewModel) {
            // The reset happens before the reload, so the load starts from empty posts data and
            // not from stale pages.
            ComposeTraceHelper.reset(vm.studioPostPageData)
            // This is the same load call as the likes refresh. The two refreshes differ only in
            // which page data they reset.
            vm.loadStudioData(state.studioPageState.currentPage, true)
        }
    }
}
