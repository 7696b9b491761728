/*
 * Progress lambda that reads the Lottie animatable's current value fresh on every call.
 */
package com.melritor.compoent.color_share_activity

import com.airbnb.lottie.compose.LottieAnimatable

internal class LottieProgressProvider(
    val progressAnimatable: LottieAnimatable,
) : Function0<Float> {
    override fun invoke(): Float {
        return progressAnimatable.value
    }
}
