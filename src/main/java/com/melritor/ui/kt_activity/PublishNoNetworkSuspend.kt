/*
 * Handles a network failure: logs the noNetwork analytics event, and when binding exists resets
 * the overlay views and pauses the video. It then asks the activity to show its network error.
 */
package com.melritor.ui.kt_activity

import android.view.View
import com.gardebex.free_diy.view.Analytics

class PublishNoNetworkSuspend(private val activity: NewPostActivity) {
    suspend fun invokeSuspend() {
        Analytics.logEvent("com_publish_click_share", "noNetwork")
        val binding = activity.binding
        if (binding != null) {
            binding.maskLayout.visibility = View.GONE
            binding.loadingLayout.visibility = View.INVISIBLE
            binding.successText.visibility = View.INVISIBLE
            activity.getVideoPlayer().pause()
        }
        activity.showNetworkError()
    }
}
