/*
 * Builds a draw callback that paints content only within a full-height band starting at the tab
 * offset, the same band PremiumTabContentClip removes.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

// Draws the content only inside the indicator's range.
private fun PremiumTabIndicatorClip(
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
            // Intersect keeps only this band; with offset 120 and width 100, only x 120 to 220 is
            // drawn.
            scope.clipRect(tabTabLeftFloat, 0f, tabTabRightFloat, leftOutRect, ClipOp.Intersect) {
                scope.drawContent()
            }
        }
    }
}
