/*
 * Returns a lambda reading the wheel animatable's current value on each call.
 */
package com.melritor.ui.compose_activity.premium

import com.airbnb.lottie.compose.LottieAnimatable

private fun PremiumWheelProgress(wheelAnimatable: LottieAnimatable): () -> Float {
    return { wheelAnimatable.value }
}
