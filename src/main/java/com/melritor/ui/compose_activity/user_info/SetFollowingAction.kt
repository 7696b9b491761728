/*
 * Handler that calls the view model's setFollowing and only ever passes true.
 */
package com.melritor.ui.compose_activity.user_info

import com.melritor.viewModel.UserInfoViewModel

class SetFollowingAction(private val viewModel: UserInfoViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setFollowing(true)
    }
}
