/*
 * Finishes hiding the diy tip container after its animation. Whether the animation ends or is
 * cancelled, the container is set to GONE and its alpha goes back to 1, so a later show starts
 * fully opaque.
 */
package com.melritor.ui.kt_activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.melritor.databinding.ActivityNewColorHeadBinding

class HeadHideAnimatorListener(
    private val binding: ActivityNewColorHeadBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.diyTipContainer.alpha = 1f
        binding.diyTipContainer.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        binding.diyTipContainer.alpha = 1f
        binding.diyTipContainer.visibility = View.GONE
    }
}
