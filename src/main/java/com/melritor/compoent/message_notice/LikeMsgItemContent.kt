/*
 * Holds a notification and modifier and renders LikeMsgItem with them when invoked.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melritor.dao.table.NotificationData

private class LikeMsgItemContent(
    private val notification: NotificationData,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer and changed arguments are ignored.
        LikeMsgItem(notification, modifier)
    }
}
