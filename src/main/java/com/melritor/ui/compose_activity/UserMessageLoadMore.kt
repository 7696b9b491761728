/*
 * A suspending wrapper that forwards count to the view model's user-message loader.
 */
package com.melritor.ui.compose_activity

import com.melritor.viewModel.MessageNoticeViewModel

suspend fun MessageNoticeViewModel.loadMoreUserMessages(count: Int) {
    this.loadMoreUserMsg(count)
}
