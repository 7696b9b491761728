/*
 * Ends the slide-up from DiyActivity.expandColorPick by clearing the bottom layout's tag, so the
 * next toggle is accepted.
 */
package com.melritor.ui.kt_activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.melritor.databinding.ActivityDiyLayoutBinding

class ResetTagListener(private val binding: ActivityDiyLayoutBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.diyBottomLayout.root.tag = null
    }
}
