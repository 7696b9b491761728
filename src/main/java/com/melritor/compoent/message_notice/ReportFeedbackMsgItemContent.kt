/*
 * Renders ReportFeedbackMsgItem through a stored @Composable lambda, not through a direct call.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melritor.dao.table.NotificationData

private class ReportFeedbackMsgItemContent(
    private val notification: NotificationData,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    /**
     * The lambda is built once per instance and captures the notification and modifier.
     */
    private val content: @Composable () -> Unit = { ReportFeedbackMsgItem(notification, modifier) }

    /**
     * The cast treats the composable lambda as taking a Composer and change flags, so both
     * arguments are forwarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
