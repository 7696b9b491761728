/*
 * Click handler that launches the follow-list screen for the view model's current user, with index
 * 0.
 */
package com.melritor.ui.compose_activity.user_info

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.ui.compose_activity.user_following.UserFollowingActivityAutoBundle
import com.melritor.viewModel.UserInfoViewModel
import com.gardebex.free_diy.view.AndroidLogger

class OpenFollowingAction(private val context: Context, private val viewModel: UserInfoViewModel) :
    (Boolean) -> Unit {
    /**
     * The Boolean argument is unused, and if the context yields no FragmentActivity nothing is
     * logged or started.
     */
    override fun invoke(value: Boolean) {
        context.asFragmentActivity()?.let { activity ->
            AndroidLogger.i("zjx", "onFollowing  userId = ${viewModel.userInfo.userId}")
            UserFollowingActivityAutoBundle().apply {
                userId = viewModel.userInfo.userId
                // The index is 0 here, while the followers handler passes 1 to the same screen.
                index = 0
            }.startActivity(activity)
        }
    }
}
