/*
 * Reports whether the follower paging list currently holds no items.
 */
package com.melritor.ui.compose_activity.user_following

import com.melritor.viewModel.UserFollowingViewModel

class UserFollowingContentPage1_5(
    private val viewModel: UserFollowingViewModel
) {
    operator fun invoke(): Boolean {
        return viewModel.followerPaging.items.isEmpty()
    }
}
