/*
 * Suspends while it animates a background alpha to fully opaque with an eased tween whose length
 * scales with frame.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun fadeInBackground(
    bgAlpha: Animatable<Float, AnimationVector1D>,
    frame: Int
) {
    // Duration is frame times 10 ms, so frame 30 gives a 300 ms fade starting from bgAlpha's
    // current value.
    bgAlpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = frame * 10,
            easing = FastOutSlowInEasing
        )
    )
}
