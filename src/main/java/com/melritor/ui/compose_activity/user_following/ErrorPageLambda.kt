package com.melritor.ui.compose_activity.user_following

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.melritor.ui.compose_fragment.errorNetWorkPage
import com.melritor.viewModel.UserFollowingViewModel

internal class ErrorPageLambda(
    private val padding: Dp,
    private val activity: UserFollowingActivity,
    private val viewModel: UserFollowingViewModel
) {
    @Composable
    operator fun invoke() {
        // The retry reloads page 1 for the user from getUserId2, the same call the list's
        // load-more uses.
        errorNetWorkPage(
            padding = padding,
            loadFirstPageData = {
                val userId = activity.getUserId2()
                viewModel.loadUserMoreFollowData(1, userId)
            }
        )
    }
}
