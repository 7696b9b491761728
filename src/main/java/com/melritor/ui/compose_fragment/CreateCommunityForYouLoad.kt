/*
 * Refreshes the For-You feed with the cached login profile; any exception from reading the profile
 * or from loading is caught and dropped by runCatching.
 */
package com.melritor.ui.compose_fragment

import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.CreateViewModel

internal suspend fun createCommunityForYouLoad(viewModel: CreateViewModel) {
    runCatching {
        val userProfile = BaseLoginPresenter.getCachedProfile()
        viewModel.forYouDataLoad(
            userProfile = userProfile,
            isRefresh = true,
            isLoadMore = false,
        )
    }
}
