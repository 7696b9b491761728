/*
 * Wraps a LottieAnimatable as a () -> Float returning its current progress.
 */
package com.melritor.ui.compose_dialog

import com.airbnb.lottie.compose.LottieAnimatable

private class ProgressProvider2(private val animatable: LottieAnimatable) : () -> Float {
    override fun invoke() = animatable.progress
}
