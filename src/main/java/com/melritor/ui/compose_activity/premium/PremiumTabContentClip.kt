/*
 * Builds a draw callback that paints content with a vertical band cut out; the band follows the
 * tab offset state at draw time.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

// Draws the content everywhere except the indicator's range.
private fun PremiumTabContentClip(
    width: Float,
    offset: State<Int>,
): (ContentDrawScope) -> Unit {
    return lambda@{ scope: ContentDrawScope ->
        val tabTabLeftFloat = offset.value.toFloat()
        val tabTabRightFloat = tabTabLeftFloat + width
        val clipRectL = scope.size.width
        val clipRectT = scope.size.height
        scope.clipRect(0f, 0f, clipRectL, clipRectT, ClipOp.Intersect) {
            val leftOutRect = scope.size.height
            // Difference removes x from offset to offset plus width at full height; with offset
            // 120 and width 100, x 120 to 220 is hidden.
            scope.clipRect(tabTabLeftFloat, 0f, tabTabRightFloat, leftOutRect, ClipOp.Difference) {
                scope.drawContent()
            }
        }
    }
}
