/*
 * Progress provider that reads the Lottie animatable's current value on every call.
 */
package com.melritor.compoent.color_share_activity

import com.airbnb.lottie.compose.LottieAnimatable

private class CommunityGuideProgress(
    private val animatable: LottieAnimatable,
) : () -> Float {
    override fun invoke(): Float {
        return animatable.value
    }
}
