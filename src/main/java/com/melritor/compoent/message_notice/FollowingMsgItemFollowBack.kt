package com.melritor.compoent.message_notice

import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

/**
 * Requests a follow-back through the view model and runs on every invoke.
 */
internal class FollowingMsgItemFollowBack(
    private val viewModel: MessageNoticeViewModel,
    private val notification: NotificationData
) : Function0<Unit> {
    override fun invoke() {
        // Passes 2, unlike the 1 in FollowingMsgItemFollowAction, with triggerId1 as a string and
        // the same "msg" tag.
        viewModel.followOrUnfollowUser(
            2, notification.triggerId1.toString(), "msg"
        )
    }
}
