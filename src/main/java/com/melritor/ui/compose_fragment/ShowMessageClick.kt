/*
 * Opens the message notice screen, but only when the context is an Activity.
 */
package com.melritor.ui.compose_fragment

import android.app.Activity
import android.content.Context
import com.melritor.ui.compose_activity.MessageNoticeActivity
import com.melritor.viewModel.CreateViewModel

private class ShowMessageClick(val context: Context, val viewModel: CreateViewModel) : (Boolean) -> Unit {
    override fun invoke(isFullVerison: Boolean) {
        if (context is Activity) {
            MessageNoticeActivity.startActivity(context)
        }
        // The loveShowRed flag is cleared when isFullVerison is true, even if the screen was not
        // started because the context was not an Activity.
        if (isFullVerison) {
            viewModel.getUserInfo().loveShowRed.value = false
        }

    }
}
