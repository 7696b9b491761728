/*
 * Opens the user-info screen for the notification's trigger user, taking the id from triggerId1.
 */
package com.melritor.compoent.message_notice

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.dao.table.NotificationData
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle

private class FollowingMsgItemOpenUser1(
    private val context: Context,
    private val notification: NotificationData
) : Function0<Unit> {
    override fun invoke() {
        // The safe call means nothing opens when the context cannot be resolved to a fragment
        // activity.
        context.asFragmentActivity()?.let {
            UserInfoActivityAutoBundle().apply {
                // triggerId1 is converted to text because the bundle's userId is set from a
                // string.
                userId = notification.triggerId1.toString()
            }.startActivity(it)
        }
    }
}
