/*
 * Each @JvmStatic member becomes a static method on ConstraintModifier, so Java calls these
 * without INSTANCE; each returns the given modifier with one more step appended.
 */
package com.gardebex.free_diy.view

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier helpers in call form: rounded clips (radius in dp) and a square size in dp.
 */
object ConstraintModifier {
    @JvmStatic
    fun roundCorners(modifier: Modifier, radius: Float): Modifier = modifier.roundCorner(radius)

    @JvmStatic
    fun roundedCorner(modifier: Modifier, radius: Float): Modifier = modifier.roundCorner(radius)

    @JvmStatic
    fun rounded(modifier: Modifier, radius: Float): Modifier = modifier.roundCorner(radius)

    @JvmStatic
    fun frame(modifier: Modifier, radius: Float): Modifier = modifier.roundCorner(radius)

    /**
     * This form takes an Int radius, placed before the modifier, unlike the Float forms above.
     */
    @JvmStatic
    fun clipRounded(radius: Int, modifier: Modifier): Modifier = modifier.roundCorner(radius)

    /**
     * size sets width and height alike, so 24f gives a 24 by 24 dp box.
     */
    @JvmStatic
    fun dpModifier(size: Float, modifier: Modifier): Modifier = modifier.size(size.dp)
}
