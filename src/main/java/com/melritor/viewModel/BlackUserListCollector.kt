package com.melritor.viewModel

import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_fragment.CommunityItem
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class BlackUserListCollector(val viewModel: CreateViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(it: Boolean) {
        loadCommunityData(it)
    }
    private  suspend fun loadCommunityData(i:Boolean){
        // Without a cached profile nothing is reloaded.
        val user = BaseLoginPresenter.getCachedProfile()?: return
        viewModel.forYouDataLoad( user, true, true)
        // Each tab reloads only once its own data has finished and a request for that tab is
        // pending, so refreshes run in a fixed order.
        if (viewModel.followData.isFinished && viewModel.pendingRequests[CommunityItem.FOLLOWING.ordinal.toString()] != null) {
            viewModel.followDataLoad(user, true)
        }
        if (viewModel.mostLikeAllData.isFinished && viewModel.pendingRequests[CreateViewModel.MOST_LIKE_TAB_KEY] != null) {
            // Each most-like list uses its own stored request time: all, week or month.
            viewModel.mostLikeDataLoad(user, viewModel.mostLikeAllData, DataBaseManager.getInstance().getUserCommunityProperty().mostAllRequestTime, true)
        }
        if (viewModel.mostLikeWeekData.isFinished && viewModel.pendingRequests[CreateViewModel.MOST_LIKE_WEEK_TAB_KEY] != null) {
            viewModel.mostLikeDataLoad(user, viewModel.mostLikeWeekData, DataBaseManager.getInstance().getUserCommunityProperty().mostWeekRequestTime, true)
        }
        if (viewModel.mostLikeMonthData.isFinished&& viewModel.pendingRequests[CreateViewModel.MOST_LIKE_MONTH_TAB_KEY] != null) {
            viewModel.mostLikeDataLoad(user, viewModel.mostLikeMonthData, DataBaseManager.getInstance().getUserCommunityProperty().mostMonthRequestTime, true)
        }
        if (viewModel.studioPostPageData.isFinished ) {
            viewModel.studioLikeDataLoad(user, true)
        }

    }
}

/**
 * Once the first load is ready, reloads the community lists each time the black list changes size,
 * so posts of newly blocked users drop out.
 */
suspend fun CreateViewModel.collectBlackUserList() {
    snapshotFlow { blackUserModel.blackUserList.size }
        .combine(readyFlow) { size, ready -> blackUserListFlag(size, ready) }
        .collect(BlackUserListFilterCollector(BlackUserListCollector(this)))
}
