package com.gardebex.free_diy.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melritor.databinding.DialogDailyRewardLayoutBinding

/**
 * Puts the reward picture into the daily reward dialog and hides its loading image once loaded.
 */
class DailyRewardImageTarget(private val binding: DialogDailyRewardLayoutBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.invitedRewardImage.setImageBitmap(resource)
        binding.itemLoadingImage.visibility = View.GONE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
