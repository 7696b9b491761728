package com.gardebex.free_diy.view

import android.animation.ValueAnimator
import android.view.View
import com.melritor.databinding.FragmentColorShareOneBinding
import com.melritor.ui.fragment.DiyShareOneFragment

class DiyShareAnimatorUpdateListener(
    @JvmField val fragment: DiyShareOneFragment,
    @JvmField val binding: FragmentColorShareOneBinding
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val floatValue = valueAnimator.animatedValue as Float
        fragment.animationProgress = floatValue
        val third = 1.0f - fragment.initialScale
        val content: View = binding.previewContainer
        content.scaleX = 1.0f - floatValue * third
        content.scaleY = 1.0f - third * fragment.animationProgress
        content.translationY = fragment.translationOffset * fragment.animationProgress
        binding.fadeInTop.alpha = fragment.animationProgress
        binding.fadeInBottom.alpha = fragment.animationProgress
        binding.fadeOutView.alpha = 1.0f - fragment.animationProgress
        if (fragment.shouldAnimate) {
            binding.optionalFadeOutView.alpha = 1.0f - fragment.animationProgress
        }
    }
}
