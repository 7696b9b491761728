/*
 * A draw lambda that draws the content everywhere in the draw area except a full-height vertical
 * strip one tab wide, whose left edge is the value in offsetState. An outer Intersect clip bounds
 * drawing to the scope's size, and an inner Difference clip removes the tab strip.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

private class TabContentDifferenceClip(private val tabWidth: Float, private val offsetState: State<Int>) : (ContentDrawScope) -> Unit {

    /**
     * offsetState.value is read at draw time, so each call uses the current offset and not one
     * captured at construction.
     */
    override fun invoke(drawScope: ContentDrawScope) {
        // 获取单个 Tab 的偏移量
        val tabLeft = offsetState.value.toFloat()
        // Example: an offset of 120 and a tabWidth of 80 give a strip from 120 to 200, which is
        // left undrawn.
        val tabRight = tabLeft + tabWidth

        // 将绘制内容限制在父窗口内
        val outerRectLeft = 0f
        val outerRectTop = 0f
        val outerRectRight = drawScope.size.width
        val outerRectBottom = drawScope.size.height

        drawScope.clipRect(left = outerRectLeft, top = outerRectTop, right = outerRectRight, bottom = outerRectBottom, clipOp = ClipOp.Intersect) {
            // 排除单个 Tab 区域的内容绘制
            val tabTop = 0f
            val tabBottom = drawScope.size.height

            // Difference keeps what lies inside the outer clip but outside this rectangle, so a
            // strip lying fully outside the bounds leaves all content drawn.
            drawScope.clipRect(left = tabLeft, top = tabTop, right = tabRight, bottom = tabBottom, clipOp = ClipOp.Difference) {
                drawScope.drawContent()
            }
        }
    }
}
