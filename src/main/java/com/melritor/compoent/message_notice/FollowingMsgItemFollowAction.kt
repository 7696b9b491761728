/*
 * Handles a follow tap according to the follow status it captured when it was built.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.MutableState
import com.melritor.bean.notification_data.NotificationMsgData.UserFollowStatus
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

internal class FollowingMsgItemFollowAction(
    private val followStatus: UserFollowStatus,
    private val viewModel: MessageNoticeViewModel,
    private val notification: NotificationData,
    private val followingState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // A status captured earlier is never re-read here, so the status must be current when this
        // object is created.
        when (followStatus) {
            UserFollowStatus.None -> {
                // This case passes 1, the trigger user id (triggerId1) as a string, and the tag
                // "msg" to the view model.
                viewModel.followOrUnfollowUser(
                    1, notification.triggerId1.toString(), "msg"
                )
            }

            UserFollowStatus.Following -> {
                // This case and Friend only set followingState to true for the caller to read,
                // with no view model call.
                followingState.value = true
            }

            UserFollowStatus.Friend -> {
                // Any other status falls to the empty else branch, and nothing happens.
                followingState.value = true
            }

            else -> {}
        }
    }
}
