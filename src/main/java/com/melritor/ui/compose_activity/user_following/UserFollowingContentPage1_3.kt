package com.melritor.ui.compose_activity.user_following

import androidx.compose.runtime.Composable
import com.melritor.ui.compose_fragment.ErrorNetWorkPage
import com.melritor.viewModel.UserFollowingViewModel

/**
 * Network error page for the following tab; its retry reloads the following list (list 0) of the
 * activity's user.
 */
class UserFollowingContentPage1_3(
    private val height: Float,
    private val activity: UserFollowingActivity,
    private val viewModel: UserFollowingViewModel
) {
    @Composable
    operator fun invoke(){
        ErrorNetWorkPage(
            bottom = height,
            refresh = { viewModel.loadUserFollowData(currentPage = 0, userId = activity.userId, forceRefresh = true) }
        )
    }
}
