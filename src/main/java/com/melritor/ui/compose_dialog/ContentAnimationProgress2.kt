package com.melritor.ui.compose_dialog

import com.airbnb.lottie.compose.LottieAnimatable

/**
 * Reads the second animatable's current value on each call rather than caching it.
 */
class ContentAnimationProgress2(private val animatable2: LottieAnimatable) :
    () -> Float {
    override fun invoke() =
        animatable2.value
}
