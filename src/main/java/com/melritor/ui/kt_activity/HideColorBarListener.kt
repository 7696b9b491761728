/*
 * Runs when the slide-down from DiyActivity.expandColorPick ends. It hides the arrow, which marks
 * the picker as closed, and clears the tag that blocks further toggles.
 */
package com.melritor.ui.kt_activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.melritor.databinding.ActivityDiyLayoutBinding

class HideColorBarListener(private val binding: ActivityDiyLayoutBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.diyBottomLayout.colorPickArrow.visibility = View.INVISIBLE
        binding.diyBottomLayout.root.tag = null
    }
}
