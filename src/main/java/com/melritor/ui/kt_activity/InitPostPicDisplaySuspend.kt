/*
 * Loads the activity's image path into the preview view with Glide and applies the activity's
 * imageTransformation; it touches a view, so it is called on the main thread.
 */
package com.melritor.ui.kt_activity

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melritor.databinding.ActivityNewPostLayoutBinding

class InitPostPicDisplaySuspend(
    private val binding: ActivityNewPostLayoutBinding,
    private val activity: NewPostActivity,
) {
    suspend fun invokeSuspend() {
        val imageTransformation = activity.imageTransformation
        // The load has no animation, immediate priority and no disk cache, so the file is read
        // from its path each time rather than from Glide's disk cache.
        Glide.with(binding.showPicImage)
            .load(activity.getImagePath())
            .dontAnimate()
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(imageTransformation)
            .into(binding.showPicImage)
    }
}
