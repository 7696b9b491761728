package com.melritor.ui.compose_activity.user_following

import com.melritor.viewModel.UserFollowingViewModel

class UserFollowingContentPage1_7_1(
    private val activity: UserFollowingActivity,
    private val viewModel: UserFollowingViewModel
) {
    /**
     * Reloads follower data (list 1) for activity.userId2, with isUpdate set to true.
     */
    operator fun invoke(){
        viewModel.loadUserFollowData(
            destList = 1,
            requestUserId = activity.userId2,
            isUpdate = true
        )
    }
}
