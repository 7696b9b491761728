/*
 * A click handler that opens the message notice screen from an Activity context and resets
 * forYouPage to zero.
 */
package com.melritor.ui.compose_fragment

import android.app.Activity
import android.content.Context
import com.melritor.ui.compose_activity.MessageNoticeActivity
import com.melritor.viewModel.CreateViewModel

class CreateHeadForYouClick(private val context: Context, private val viewModel: CreateViewModel) : Function0<Unit> {
    override fun invoke() {
        (context as? Activity)?.let {
            MessageNoticeActivity.startActivity(
                it
            )
        }
        // The reset runs even when no screen was opened.
        viewModel.forYouPage.intValue = 0
    }
}
