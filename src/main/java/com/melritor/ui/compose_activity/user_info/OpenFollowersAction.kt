/*
 * Click handler that opens the follow-list screen for the user held in the view model, with index
 * 1.
 */
package com.melritor.ui.compose_activity.user_info

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.ui.compose_activity.user_following.UserFollowingActivityAutoBundle
import com.melritor.viewModel.UserInfoViewModel
import com.gardebex.free_diy.view.AndroidLogger

class OpenFollowersAction(
    private val context: Context,
    private val viewModel: UserInfoViewModel
) :
    (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored, and nothing starts when the context gives no
     * FragmentActivity.
     */
    override fun invoke(value: Boolean) {
        context.asFragmentActivity()?.let { activity ->
            AndroidLogger.i("zjx", "onFollowers userId = ${viewModel.userInfo.userId}")
            UserFollowingActivityAutoBundle().apply {
                userId = viewModel.userInfo.userId
                // Passing index 1 here instead of 0 is the only difference from the following
                // handler's launch of the same screen.
                index = 1
            }.startActivity(activity)
        }
    }
}
