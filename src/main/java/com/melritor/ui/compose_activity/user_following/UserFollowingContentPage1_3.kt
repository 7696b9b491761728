package com.melritor.ui.compose_activity.user_following

import androidx.compose.runtime.Composable
import com.melritor.ui.compose_fragment.errorNetWorkPage
import com.melritor.viewModel.UserFollowingViewModel

/**
 * Network error page for the following tab; its retry action is a UserFollowingContentPage1_3_1
 * built from the same activity and view model.
 */
class UserFollowingContentPage1_3(
    private val height: Float,
    private val activity: UserFollowingActivity,
    private val viewModel: UserFollowingViewModel
) {
    @Composable
    operator fun invoke(){
        errorNetWorkPage(
            height = height,
            onClick = UserFollowingContentPage1_3_1(activity,viewModel)
        )
    }
}
