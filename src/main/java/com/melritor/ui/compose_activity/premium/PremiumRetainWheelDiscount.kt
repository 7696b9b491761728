/*
 * Starts three concurrent animations for the discount reveal, each timed in multiples of frameTime
 * milliseconds. The function returns without waiting for them, because each animation runs in its
 * own launched coroutine.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.retainWheelDiscount(
    discountsAlpha: Animatable<Float, AnimationVector1D>,
    frameTime: Int,
    btnPaddingTop: Animatable<Float, AnimationVector1D>,
    btnAlpha: Animatable<Float, AnimationVector1D>,
) {
    // With frameTime 16, this fade waits 352 ms and then runs for 160 ms.
    launch { discountsAlpha.animateTo(1f, tween(10 * frameTime, 22 * frameTime, LinearEasing)) }
    launch { btnPaddingTop.animateTo(340f, tween(32 * frameTime, 5 * frameTime, LinearOutSlowInEasing)) }
    launch { btnAlpha.animateTo(1f, tween(8 * frameTime, 8 * frameTime, LinearEasing)) }
}
