package com.melritor.compoent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.delay

/**
 * Runs a fixed 500 ms countdown drawn as a shrinking circle and calls onFinished when the animation
 * ends. The caller's modifier goes to the Canvas, not the outer Box.
 */
@Composable
fun CircleCountdownTimer(
    modifier: Modifier = Modifier,
    onFinished: () -> Unit,
) {
    // Progress starts full at 1f and is animated down toward zero.
    val progress = remember { Animatable(1f) }
    val durationMs = 500L
    val remainingTime = remember { mutableLongStateOf(durationMs) }

    // Keyed on a constant, so the countdown starts once per composition entry and is not restarted
    // by ticks.
    LaunchedEffect(durationMs) { animateCountdown(progress, durationMs) { onFinished() } }
    // Keyed on the remaining time, so each tick's write restarts this effect and schedules the
    // next tick.
    LaunchedEffect(remainingTime.longValue) { tickCountdown(remainingTime) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = modifier.fillMaxSize(),
            onDraw = circleCountdownDraw(progress),
        )
    }
}

/** Animates progress from full to empty at constant speed over durationMs, then calls onDone. */
private suspend fun animateCountdown(progress: Animatable<Float, AnimationVector1D>, durationMs: Long, onDone: () -> Unit) {
    progress.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = durationMs.toInt(), easing = LinearEasing),
    )
    // Runs only after the animation completes; leaving composition cancels it first.
    onDone()
}

/** Takes one second off the remaining time after a second's wait, while any is left. */
private suspend fun tickCountdown(remainingTime: MutableLongState) {
    if (remainingTime.longValue > 0) {
        delay(1000L)
        remainingTime.longValue -= 1000
    }
}

/** A translucent pie from the top whose sweep shrinks with progress. */
private fun circleCountdownDraw(progress: Animatable<Float, AnimationVector1D>): DrawScope.() -> Unit = {
    drawArc(
        color = Color(0x33000000),
        startAngle = -90f,
        sweepAngle = 360 * progress.value,
        useCenter = true
    )
}
