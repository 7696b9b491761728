/*
 * Fades the top light in over ten frames, suspending the caller until alpha reaches 1.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun retainWheelTopLight(
    frameTime: Int,
    topLightAlpha: Animatable<Float, AnimationVector1D>,
) {
    topLightAlpha.animateTo(1f, tween(10 * frameTime))
}
