/*
 * Handles a publish rejected for illegal tags by logging the illegalTag analytics event and
 * resetting the overlay. It then shows a confirm dialog with the tag error text.
 */
package com.melritor.ui.kt_activity

import android.view.View
import com.melritor.ui.compose_dialog.showTextConfirmDialog
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.StringResources

class PublishIllegalTagSuspend(private val activity: NewPostActivity) {
    suspend fun invokeSuspend() {
        Analytics.logEvent("com_publish_click_share", "illegalTag")
        val binding = activity.binding
        // The overlay views are reset and the video paused only when binding is non-null, while
        // the dialog is shown either way.
        if (binding != null) {
            binding.maskLayout.visibility = View.GONE
            binding.loadingLayout.visibility = View.INVISIBLE
            binding.successText.visibility = View.INVISIBLE
            activity.getVideoPlayer().pause()
        }

        showTextConfirmDialog(
            activity,
            activity.getString(StringResources.post_or_edit_tag_error),
            false, IllegalTagDismissLambda
        )
    }
}
