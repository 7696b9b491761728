/*
 * Click handler that opens the user-following screen for the current user on its follower tab.
 * When isFullVerison is true, it also clears the follower red-dot flag.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.ui.compose_activity.user_following.UserFollowingActivityAutoBundle
import com.melritor.viewModel.CreateViewModel

private class ShowFollowerClick(val context: Context, val viewModel: CreateViewModel) : (Boolean) -> Unit {
    override fun invoke(isFullVerison: Boolean) {
        // The screen only opens when the context resolves to a FragmentActivity; if it does not,
        // nothing is launched, but the flag reset below still runs.
        val activity = context.asFragmentActivity()
        activity?.let {
            val userFollowingData = UserFollowingActivityAutoBundle()
            userFollowingData.userId = viewModel.getUserInfo().userId
            // follower tab
            userFollowingData.index = 1
            userFollowingData.startActivity(activity)
        }

        // The flag is cleared whether or not the screen actually opened.
        if (isFullVerison) {
            viewModel.getUserInfo().followerShowRed.value = false
        }
    }
}
