/*
 * Click handler for one blocked-user row. It opens that user's profile screen, passing the row's
 * blackUserId as a string, and does nothing when the context cannot be resolved to a
 * FragmentActivity.
 */
package com.melritor.compoent.message_notice

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.dao.table.BlackUserBean
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle

class BlackUserItemClick(private val context: Context, private val bean: BlackUserBean):Function0<Unit> {
    override fun invoke() {
        val activity = context.asFragmentActivity()
        if(activity != null){
            UserInfoActivityAutoBundle().apply {
                userId = bean.blackUserId.toString()
            }.startActivity(activity)
        }
    }
}
