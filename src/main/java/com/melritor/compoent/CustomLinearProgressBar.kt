/*
 * Draws a horizontal progress bar: a full-width box of the given height with a pill-shaped
 * background, and a canvas over it that paints the filled part in the foreground color.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun CustomLinearProgressBar(progress: Float,
                            color: Color,
                            backgroundColor: Color,
                            height: Dp,
                            modifier: Modifier = Modifier) {
    Box(modifier = modifier
        .background(backgroundColor, CircleShape)
        .height(height)
        .fillMaxWidth()) {

        Canvas(modifier = Modifier.fillMaxSize()) {
            // The fill width is the box width scaled by progress, so 0.25 on a 400 px wide bar
            // paints 100 px from the left edge.
            drawRoundRect(
                color = color,
                size = size.copy(width = size.width * progress),
                cornerRadius = CornerRadius(height.toPx())
            )
        }
    }
}
