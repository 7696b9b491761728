package com.melritor.compoent

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * Runs a fixed 500 ms countdown drawn as a shrinking circle and calls onFinish when the animation
 * ends. The caller's modifier goes to the Canvas, not the outer Box.
 */
@Composable
fun CircleCountdownTimer(
    modifier: Modifier = Modifier,
    onFinish: () -> Unit,
) {
    // Progress starts full at 1f and is animated down toward zero.
    val progress = remember { Animatable(1f) }
    val durationMs = 500L
    val remainingTime = remember { mutableLongStateOf(durationMs) }

    // Keyed on a constant, so the countdown starts once per composition entry and is not restarted
    // by ticks.
    LaunchedEffect(durationMs) { animateCountdown(progress, durationMs) { onFinish() } }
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
