/*
 * Renders UnKnownMsgItem with the stored notification and its optional click callback.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composer
import com.melritor.dao.table.NotificationData

private class UnKnownMsgItemContent(
    private val notification: NotificationData,
    private val onClick: (() -> Unit)?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A null onClick is passed on unchanged.
        UnKnownMsgItem(notification, onClick)
    }
}
