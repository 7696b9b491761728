/*
 * Refresh callback for the community page that reloads community data for the page and page type
 * fixed at construction.
 */
package com.melritor.ui.compose_fragment

import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.AndroidLogger

class CommunityRefreshAction(
    private val fragment: NewCreateFragment,
    private val page: Int,
    private val pageType: Int
) : () -> Unit {
    override fun invoke() {
        AndroidLogger.i("devtag", "onCommunityRefresh")
        val vm = fragment.viewModel
        if (vm is CreateViewModel) {
            // The values in page and pageType are captured when this action is built, so a later
            // page change needs a new instance.
            vm.loadCommunityData(page, pageType, true)
        }
    }
}
