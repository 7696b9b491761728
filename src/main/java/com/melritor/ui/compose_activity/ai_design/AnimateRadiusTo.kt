/*
 * Suspends the caller until the radius animation reaches 1, using a fast-out, linear-in tween
 * whose length and start delay are in milliseconds.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween

@Suppress("FunctionName")
suspend fun animateRadiusTo(
    radiusAnim: Animatable<Float, AnimationVector1D>,
    duration: Int,
    delayMillis: Int
) {
    // The target is fixed at 1f, a fraction that RadialMaskDrawBlock scales by the canvas's
    // shorter side.
    radiusAnim.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = duration,
            delayMillis = delayMillis,
            easing = FastOutLinearInEasing
        )
    )
}
