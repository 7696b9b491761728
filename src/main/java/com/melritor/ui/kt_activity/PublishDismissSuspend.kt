/*
 * Hides the mask layout, posts a "post_publish" event with no payload through the EventBusManager
 * instance, then finishes the activity; it changes views, so it must run on the main thread.
 */
package com.melritor.ui.kt_activity

import android.view.View
import com.telbelix.vick.integration.EventBusManager
import com.melritor.databinding.ActivityNewPostLayoutBinding
import com.gardebex.free_diy.view.MiscUtils

class PublishDismissSuspend(
    private val binding: ActivityNewPostLayoutBinding,
    private val activity: NewPostActivity,
) {
    suspend fun invokeSuspend() {
        binding.maskLayout.visibility = View.GONE
        MiscUtils.postEvent(
            "post_publish", null,
            EventBusManager.getInstance()
        )
        activity.finish()
    }
}
