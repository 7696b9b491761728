/*
 * Suspending wrapper that loads the blocked-user list through the view model's initBlackUserList.
 */
package com.melritor.compoent.message_notice

import com.melritor.viewModel.MessageNoticeViewModel

 class BlockedListLoad(private val viewModel: MessageNoticeViewModel) {
    suspend operator fun invoke() {
        viewModel.initBlackUserList()
    }
}
