/*
 * Acts on a follow tap according to the follow status that was captured when this callback was
 * created.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import com.melritor.bean.notification_data.NotificationMsgData.UserFollowStatus
import com.melritor.viewModel.CommunityDetailViewModel

internal class HeaderFollowCallback(
    private val status: UserFollowStatus,
    private val viewModel: CommunityDetailViewModel,
    private val userId: String,
    private val label: String,
    private val labelState: androidx.compose.runtime.MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The status is fixed at construction, so a later status change needs a new instance to
        // take effect.
        when (status) {
            UserFollowStatus.None -> {
                viewModel.followOrUnfollowUser(1, userId, "detail")
            }

            // When already following or friends, no request is sent. Only the label state is set
            // to the given label.
            UserFollowStatus.Following, UserFollowStatus.Friend -> {
                labelState.value = label
            }

            else -> {}
        }
    }
}
