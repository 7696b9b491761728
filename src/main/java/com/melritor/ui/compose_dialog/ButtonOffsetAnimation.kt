/*
 * Animates a button's vertical offset from its current value to zero, with delay and duration
 * scaled by the dialog's baseOffset.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

/**
 * Suspends until the move ends; with baseOffset 20 it waits 120 ms, then moves over 500 ms.
 */
suspend fun animateButtonOffset(btnOffsetY: Animatable<Float, AnimationVector1D>, dialog: CommonGameRewardDialog) {
    btnOffsetY.animateTo(
        targetValue = 0f, // 最终位移
        animationSpec = tween(
            durationMillis = dialog.baseOffset * 25, // 动画总时长
            delayMillis = dialog.baseOffset * 6,   // 起始延迟时间
            easing = CubicBezierEasing(0.33f, 0.00f, 0.08f, 0.99f)   // 自定义贝塞尔曲线
        )
    )
}
