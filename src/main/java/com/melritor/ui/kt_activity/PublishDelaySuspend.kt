/*
 * Waits 500 ms while the success text stays on screen, then runs PublishDismissSuspend on the main
 * thread, because that step hides views and finishes the activity.
 */
package com.melritor.ui.kt_activity

import com.melritor.databinding.ActivityNewPostLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PublishDelaySuspend(
    private val binding: ActivityNewPostLayoutBinding,
    private val activity: NewPostActivity,
) {
    suspend fun invokeSuspend() {
        delay(500)
        withContext(Dispatchers.Main) {
            PublishDismissSuspend(binding, activity).invokeSuspend()
        }
    }
}
