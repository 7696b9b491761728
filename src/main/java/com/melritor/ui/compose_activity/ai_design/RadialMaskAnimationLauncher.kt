/*
 * Starts the radius animation in a new coroutine of the receiving scope, so the caller does not
 * suspend while animateRadiusTo runs to 1.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
class RadialMaskAnimationLauncher(
    private val radiusAnim: Animatable<Float, AnimationVector1D>,
    private val duration: Int,
    private val delayMillis: Int
) {
    @Suppress("UnusedReceiverParameter")
    fun CoroutineScope.launchIn() {
        launch {
            animateRadiusTo(
                radiusAnim = radiusAnim,
                duration = duration,
                delayMillis = delayMillis
            )
        }
    }
}
