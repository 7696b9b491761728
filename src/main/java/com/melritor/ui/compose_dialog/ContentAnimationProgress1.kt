package com.melritor.ui.compose_dialog

import com.airbnb.lottie.compose.LottieAnimatable

/**
 * Reads the animatable's current value on every call, so callers always see the live progress.
 */
class ContentAnimationProgress1(private val animatable: LottieAnimatable) :
    () -> Float {
    override fun invoke() =
        animatable.value
}
