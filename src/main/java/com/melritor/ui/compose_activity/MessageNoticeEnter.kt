/*
 * On entering message notices, initialises the view model's data first, then logs an analytics
 * event.
 */
package com.melritor.ui.compose_activity

import com.melritor.viewModel.MessageNoticeViewModel
import com.gardebex.free_diy.view.Analytics

fun MessageNoticeViewModel.enterMessageNotice() {
    initViewModelData()
    // Analytics: 进入通知消息
    Analytics.logEvent("com_message")
}
