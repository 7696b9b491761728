/*
 * Returns a lambda reading the Lottie animatable's progress on each call.
 */
package com.melritor.ui.compose_activity.premium

import com.airbnb.lottie.compose.LottieAnimatable

private fun PremiumDiscountProgress(animatable: LottieAnimatable): () -> Float {
    return { animatable.progress }
}
