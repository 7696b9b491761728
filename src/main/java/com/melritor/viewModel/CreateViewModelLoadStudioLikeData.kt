/*
 * Private helper forwarding the user and forceRefresh unchanged to studioLikeDataLoad.
 */
package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile

//加载工作室点赞列表
private suspend fun CreateViewModel.loadStudioLikeData(user: UserProfile, forceRefresh: Boolean) {
    studioLikeDataLoad(user, forceRefresh)
}
