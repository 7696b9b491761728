/*
 * Composable wrapper that holds one notification and the message notice view model, and passes
 * both to RewardBody when invoked.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable

import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

internal class RewardBodyBlock(
    private val data: NotificationData,
    private val model: MessageNoticeViewModel,
) {
    @Composable
    operator fun invoke() {
        RewardBody(data, model)
    }
}
