/*
 * Holds the notification, modifier and view model for one FollowingMsgItem row and renders that
 * row when invoked.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

private class FollowingMsgItemContent(
    private val notification: NotificationData,
    private val modifier: Modifier,
    private val viewModel: MessageNoticeViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The view model is passed through so the row can start follow actions.
        FollowingMsgItem(notification, modifier, viewModel)
    }
}
