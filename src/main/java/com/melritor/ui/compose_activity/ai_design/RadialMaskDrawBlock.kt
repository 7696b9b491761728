/*
 * Fills the whole draw area with a radial gradient centred on it, whose radius follows the
 * animation value. The middle is clear and fades to translucent white outward, so moving the value
 * from 0 to 1 widens the clear area.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.max
import kotlin.math.min

@Suppress("FunctionName")
class RadialMaskDrawBlock(
    private val radiusAnim: Animatable<Float, AnimationVector1D>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.run {
            val center = Offset(x = size.width / 2f, y = size.height / 2f)
            // The shorter side is the base. For example, a 400×800 canvas at value 0.5 gives a 200
            // px radius.
            val baseRadius = min(size.width, size.height)
            // The 0.01 floor keeps the gradient radius positive while the animation sits at 0.
            val revealRadius = max(0.01f, radiusAnim.value * baseRadius)
            // The five colours are spaced evenly, so the inner half of the radius is fully clear.
            // Alpha then rises to 0x33 at 75% and 0xCC at the radius, and the default clamp
            // carries 0xCC beyond it.
            val stops = listOf(
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color(0x33FFFFFF),
                Color(0xCCFFFFFF)
            )

            drawRect(
                brush = Brush.radialGradient(
                    colors = stops,
                    center = center,
                    radius = revealRadius
                )
            )
        }
    }
}
