package com.melritor.ui.compose_fragment

import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.CreateState
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.DataLoadStatus
import com.gardebex.free_diy.view.ColorBlender

suspend fun loadStudioPostIfNeeded(
    model: CreateViewModel,
    createState: CreateState,
) {
    // No post published yet (the effect's first run, at the start), so nothing is scrolled or loaded.
    if (model.communityPage.intValue <= 0) {
        return
    }
    // A missing status entry passes this check; only an explicit UN_INIT stops it.
    if (model.pageLoadStatus[2]?.value == DataLoadStatus.UN_INIT) {
        return
    }
    // The outer pager moves first, then the studio pager, before the data is cleared and reloaded.
    createState.communityAndStudioPageState.scrollToPage(1)
    createState.studioPageState.scrollToPage(2)
    ColorBlender.clear(model.studioLikePageData)
    // Without a cached profile the pages still scroll and data is cleared, but nothing reloads.
    BaseLoginPresenter.getCachedProfile()?.let {
        model.studioPostDataLoad(it, true)
    }
}
