/*
 * Wraps a call to UserInfoHead in a composable function object that holds the avatar size, user
 * name, two follow flags, the verification flag and the view model, all fixed when the object is
 * built.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.runtime.Composable
import com.melritor.viewModel.UserInfoViewModel

class UserInfoHeadContent(
    private val avatarSize: Float,
    private val userName: String,
    private val isFollowing: Boolean,
    private val isFollowed: Boolean,
    private val isVerified: Boolean,
    private val viewModel: UserInfoViewModel
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // The stored values are passed unchanged and in constructor order, so new data needs a new
        // instance.
        UserInfoHead(
            avatarSize,
            userName,
            isFollowing,
            isFollowed,
            isVerified,
            viewModel
        )
    }
}
