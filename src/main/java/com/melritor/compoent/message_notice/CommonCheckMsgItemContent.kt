/*
 * Holds the arguments for one CommonCheckMsgItem row and renders it when invoked.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composer
import com.melritor.dao.table.NotificationData

private class CommonCheckMsgItemContent(
    private val notification: NotificationData,
    private val onClick: (() -> Unit)?,
    private val position: Int,
    private val checked: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer and changed arguments are not passed on, so the row's arguments come only
        // from the fields.
        CommonCheckMsgItem(notification, onClick, position, checked)
    }
}
