package com.melritor.compoent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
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
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

@Composable
fun CircleCountdownTimer(
    totalTime: Long, // Total time in milliseconds
    modifier: Modifier = Modifier,
    onCountdownComplete: (() -> Unit)? = null
) {
    // State to track the current progress of the animation
    val progress = remember { Animatable(1f) }
    // Tracks whole seconds separately from the arc; it is updated but not drawn here.
    val timeRemaining = remember { mutableLongStateOf(totalTime) }

    // Trigger the animation when the composable is composed
    LaunchedEffect(totalTime) {
        progress.animateTo(
            targetValue = 0f, // Animate from 1 (full circle) to 0 (empty)
            animationSpec = tween(
                durationMillis = totalTime.toInt(),
                easing = LinearEasing, // Linear easing for constant speed
            )
        )
        // Runs only after the animation completes; cancellation by leaving composition skips it.
        onCountdownComplete?.invoke()
    }

    // Count the remaining time down once per second
    LaunchedEffect(timeRemaining.longValue) {
        if (timeRemaining.longValue > 0) {
            delay(1000L)
            timeRemaining.longValue -= 1000
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = modifier
                .fillMaxSize()
        ) {
            drawArc(
                color = Color(0x33000000),
                startAngle = -90f, // Start at the top
                sweepAngle = 360 * (progress.value), // Sweep shrinks as progress falls
                useCenter = true
            )
        }
    }
}
