/*
 * Holds the activity and view model, so that invoking the object reads activity.userId at call
 * time rather than when the object is constructed.
 */
package com.melritor.ui.compose_activity.user_following

import com.melritor.viewModel.UserFollowingViewModel

class UserFollowingContentPage1_7_1(
    private val activity: UserFollowingActivity,
    private val viewModel: UserFollowingViewModel
) {
    /**
     * Reloads follower data (list 1) for activity.userId, forcing the refresh.
     */
    operator fun invoke(){
        viewModel.loadUserFollowData(
            currentPage = 1,
            userId = activity.userId,
            forceRefresh = true
        )
    }
}
