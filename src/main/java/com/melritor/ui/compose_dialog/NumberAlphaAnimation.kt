/*
 * Fades a number in to full opacity, with timing derived from the dialog's baseOffset.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Suspends until the fade ends; with startDelay 3 and baseOffset 20 it waits 60 + 200 = 260 ms,
 * then fades over 200 ms.
 */
suspend fun animateNumberAlpha(numberAlpha: Animatable<Float, AnimationVector1D>, dialog: CommonGameRewardDialog, startDelay: Int) {
    // 透明度动画
    numberAlpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = (dialog.baseOffset * 10),
            delayMillis = (startDelay * dialog.baseOffset) + dialog.baseOffset * 10,
            easing = FastOutSlowInEasing
        )
    )
}
