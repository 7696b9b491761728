/*
 * Launches fadeInBackground(bgAlpha, frame) in a new child coroutine of the receiver scope and
 * returns without waiting.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.aiLoadingDialogBgCoroutine(frame: Int, bgAlpha: Animatable<Float, AnimationVector1D>) {
    // The Job is not returned, so only cancelling the scope can cancel it.
    launch {
        fadeInBackground(bgAlpha, frame)
    }
}
