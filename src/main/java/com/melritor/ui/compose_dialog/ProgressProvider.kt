/*
 * Exposes a LottieAnimatable's progress as a function, read fresh each call.
 */
package com.melritor.ui.compose_dialog

import com.airbnb.lottie.compose.LottieAnimatable

private class ProgressProvider(private val animatable: LottieAnimatable) : () -> Float {
    override fun invoke() = animatable.progress
}
