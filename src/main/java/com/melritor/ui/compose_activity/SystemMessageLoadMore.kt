/*
 * Suspends to load more system messages, always passing false as the second argument.
 */
package com.melritor.ui.compose_activity

import com.melritor.viewModel.MessageNoticeViewModel

suspend fun MessageNoticeViewModel.loadMoreSystemMessages(count: Int) {
    this.loadMoreNewSystemMsg(count, false)
}
