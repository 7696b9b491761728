/*
 * Drives each frame of a float ValueAnimator for DiyShareOneFragment. It first stores the animated
 * value as the fragment's animationProgress, and the later lines read that progress back. It
 * shrinks and shifts clContent toward initialScale and translationOffset. It fades the booth and
 * frame shadow in, and fades the immersion shadow out, along with the skip card when shouldAnimate
 * is set.
 */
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
        // At progress p the scale is 1 − p·(1 − initialScale). With initialScale 0.8 and p 0.5
        // that gives 0.9, and it reaches 0.8 at p 1.
        val third = 1.0f - fragment.initialScale
        val content: View = binding.clContent
        content.scaleX = 1.0f - floatValue * third
        content.scaleY = 1.0f - third * fragment.animationProgress
        content.translationY = fragment.translationOffset * fragment.animationProgress
        binding.clBooth.alpha = fragment.animationProgress
        binding.ivFrameShadow.alpha = fragment.animationProgress
        binding.ivFrameImmersionShadow.alpha = 1.0f - fragment.animationProgress
        if (fragment.shouldAnimate) {
            binding.cardSkip.alpha = 1.0f - fragment.animationProgress
        }
    }
}
