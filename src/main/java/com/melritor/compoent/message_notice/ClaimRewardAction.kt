/*
 * Wraps a reward claim as a no-argument function: calling it asks the view model to claim this
 * notification's reward and passes a callback that handles the result.
 */
package com.melritor.compoent.message_notice

import android.content.Context

import androidx.compose.runtime.MutableState

import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

internal class ClaimRewardAction(
    private val model: MessageNoticeViewModel,
    private val data: NotificationData,
    private val context: Context,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        model.claimReward(
            data, RewardClaimCallback(data, context, state)
        )
    }
}
