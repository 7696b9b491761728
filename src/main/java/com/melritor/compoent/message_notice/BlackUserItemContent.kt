/*
 * Wraps one blocked user as a composable lambda that draws MessageNoticeScreens.blackUserItem for
 * that bean.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable
import com.melritor.dao.table.BlackUserBean

class BlackUserItemContent(private val bean: BlackUserBean):@Composable () -> Unit {
    @Composable
    override fun invoke() {
        MessageNoticeScreens.blackUserItem(bean)
    }
}
