package com.melritor.viewModel

import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_fragment.CommunityItem
import kotlinx.coroutines.flow.FlowCollector

class BlackUserListCollector(val viewModel: CreateViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(it: Boolean) {
        loadCommunityData(it)
    }
    private  suspend fun loadCommunityData(i:Boolean){
        // Without a cached profile nothing is reloaded.
        val user = BaseLoginPresenter.getCachedProfile()?: return
        viewModel.forYouDataLoad( user, true, true)
        // Each tab reloads only once its neighbour has finished and a request for the keyed tab is
        // pending, so refreshes run in a fixed order.
        if (viewModel.mostLikeData.isFinished && viewModel.pendingRequests[CommunityItem.FOR_YOU.ordinal.toString()] != null) {
            viewModel.followDataLoad(user, true)
        }
        if (viewModel.forYouData.isFinished && viewModel.pendingRequests[CreateViewModel.FOR_YOU_TAB_KEY] != null) {
            // Each most-like list uses its own stored request time: all, week or month.
            viewModel.mostLikeDataLoad(user, viewModel.forYouData, DataBaseManager.getInstance().getUserCommunityProperty().mostAllRequestTime, true)
        }
        if (viewModel.studioPostData.isFinished && viewModel.pendingRequests[CreateViewModel.MOST_LIKE_TAB_KEY] != null) {
            viewModel.mostLikeDataLoad(user, viewModel.studioPostData, DataBaseManager.getInstance().getUserCommunityProperty().mostWeekRequestTime, true)
        }
        if (viewModel.studioLikeData.isFinished&& viewModel.pendingRequests[CreateViewModel.STUDIO_TAB_KEY] != null) {
            viewModel.mostLikeDataLoad(user, viewModel.studioLikeData, DataBaseManager.getInstance().getUserCommunityProperty().mostMonthRequestTime, true)
        }
        if (viewModel.studioPostPageData.isFinished ) {
            viewModel.studioLikeDataLoad(user, true)
        }

    }
}
