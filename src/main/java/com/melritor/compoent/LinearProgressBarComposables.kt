/*
 * Draws a thin horizontal progress bar: a Box paints the pill-shaped track, and a Canvas inside it
 * draws a rounded rectangle whose width is progress times the track width.
 */
package com.melritor.compoent

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp

/**
 * Draws a 4 dp bar over a rounded track. The caller's modifier is applied to the outer Box.
 */
@Composable
fun CustomLinearProgressBar(
    progress: Float,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before background, so padding it adds lies outside the painted
    // track.
    Box(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .height(4.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Keyed on color and progress, so the draw lambda is rebuilt only when one of them
        // changes.
        Canvas(
            onDraw = remember(color, progress) { linearProgressDraw(color, progress) },
            modifier = Modifier
                .fillMaxSize()
        )
    }
}

/**
 * progress is not clamped: 0.5 on a 200 px track fills 100 px, and values above 1 draw past the
 * track's end. A radius of half the height gives round ends.
 */
private fun linearProgressDraw(color: Color, progress: Float): DrawScope.() -> Unit = {
    drawRoundRect(
        color = color,
        size = size.copy(width = size.width * progress),
        cornerRadius = CornerRadius(size.height / 2)
    )
}
