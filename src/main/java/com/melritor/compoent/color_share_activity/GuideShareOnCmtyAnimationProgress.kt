/*
 * Supplies Lottie progress by reading the animation state's current value on every call.
 */
package com.melritor.compoent.color_share_activity

import com.airbnb.lottie.compose.LottieAnimationState

class GuideShareOnCmtyAnimationProgress(
    val animationState: LottieAnimationState
) : () -> Float {
    override fun invoke(): Float {
        return animationState.value
    }
}
