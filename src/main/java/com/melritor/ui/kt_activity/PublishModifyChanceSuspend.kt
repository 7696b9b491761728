/*
 * Handles a modify that returned ModifyChanceError. With a live binding it hides the mask, loading
 * and success views and pauses the video. It then shows a confirm dialog with the modify-chance
 * text; unlike the other error handlers it logs no analytics event.
 */
package com.melritor.ui.kt_activity

import android.view.View
import com.melritor.ui.compose_dialog.showTextConfirmDialog
import com.gardebex.free_diy.view.StringResources

class PublishModifyChanceSuspend(private val activity: NewPostActivity) {
    suspend fun invokeSuspend() {
        val binding = activity.binding
        if (binding != null) {
            binding.maskLayout.visibility = View.GONE
            binding.loadingLayout.visibility = View.INVISIBLE
            binding.successText.visibility = View.INVISIBLE
            activity.getVideoPlayer().pause()
        }

        showTextConfirmDialog(
            activity,
            activity.getString(StringResources.post_modify_chance),
            false, ModifyChanceDismissLambda
        )
    }
}
