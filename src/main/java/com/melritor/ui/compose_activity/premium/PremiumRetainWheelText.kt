/*
 * Runs the text sequence only when startTextAnimation is set: the first text slides and fades in,
 * holds, then fades out, and the second text slides and fades in. Launched steps run concurrently,
 * while the delay and the fade-out suspend the caller in order.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.retainWheelText(
    frameTime: Int,
    text1Alpha: Animatable<Float, AnimationVector1D>,
    startTextAnimation: MutableState<Boolean>,
    text1PaddingTop: Animatable<Float, AnimationVector1D>,
    text2PaddingBottom: Animatable<Float, AnimationVector1D>,
    text2Alpha: Animatable<Float, AnimationVector1D>,
) {
    if (!startTextAnimation.value) return
    launch { text1PaddingTop.animateTo(32f, tween(18 * frameTime, easing = LinearOutSlowInEasing)) }
    launch { text1Alpha.animateTo(1f, tween(8 * frameTime, easing = LinearEasing)) }
    delay((31 * frameTime).toLong())
    // This step is not launched, so the second text starts only after this 300 ms fade ends; with
    // frameTime 16, that is after 496 ms plus 300 ms.
    text1Alpha.animateTo(0f, tween(300))
    launch { text2PaddingBottom.animateTo(451f, tween(30 * frameTime, easing = LinearOutSlowInEasing)) }
    launch { delay(4L * frameTime); text2Alpha.animateTo(1f, tween(10 * frameTime, easing = LinearEasing)) }
}
