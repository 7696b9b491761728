/*
 * Drives each frame of a float ValueAnimator for ColorShareOneFragment. It first stores the
 * animated value as the fragment's animationProgress, and the later lines read that progress back.
 * It scales clContent down toward scaleFactor and moves it by translationOffset. It fades the
 * booth and frame shadow in, and fades the immersion shadow out, along with the skip card when
 * entryAnimated is set.
 */
package com.gardebex.free_diy.view

import android.animation.ValueAnimator
import android.view.View
import com.melritor.databinding.FragmentColorShareOneBinding
import com.melritor.ui.fragment.ColorShareOneFragment

class ProgressUpdateListener(
    @JvmField val fragment: ColorShareOneFragment,
    @JvmField val binding: FragmentColorShareOneBinding
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val floatValue = valueAnimator.animatedValue as Float
        fragment.animationProgress = floatValue
        // At progress p the scale is 1 − p·(1 − scaleFactor). With scaleFactor 0.9 and p 0.5 that
        // gives 0.95, and it reaches 0.9 at p 1.
        val first = 1.0f - fragment.scaleFactor
        val content: View = binding.clContent
        content.scaleX = 1.0f - floatValue * first
        content.scaleY = 1.0f - first * fragment.animationProgress
        content.translationY = fragment.translationOffset * fragment.animationProgress
        binding.clBooth.alpha = fragment.animationProgress
        binding.ivFrameShadow.alpha = fragment.animationProgress
        binding.ivFrameImmersionShadow.alpha = 1.0f - fragment.animationProgress
        if (fragment.entryAnimated) {
            binding.cardSkip.alpha = 1.0f - fragment.animationProgress
        }
    }
}
