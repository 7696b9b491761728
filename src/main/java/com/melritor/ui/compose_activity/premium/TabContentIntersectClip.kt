/*
 * A draw lambda that draws the content only inside a full-height vertical strip one tab wide,
 * starting at the x offset held in offsetState. It uses the same strip as TabContentDifferenceClip
 * but draws its inside instead of its outside.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

private class TabContentIntersectClip(private val tabWidth: Float, private val offsetState: State<Int>) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {

        val tabLeft = offsetState.value.toFloat()
        // Example: an offset of 120 and a tabWidth of 80 leave only x from 120 to 200 visible.
        val tabRight = tabLeft + tabWidth

        // 将绘制内容限制在父窗口内
        val outerRectLeft = 0f
        val outerRectTop = 0f
        val outerRectRight = drawScope.size.width
        val outerRectBottom = drawScope.size.height

        drawScope.clipRect(left = outerRectLeft, top = outerRectTop, right = outerRectRight, bottom = outerRectBottom, clipOp = ClipOp.Intersect) {
            // 仅在单个 Tab 区域内绘制内容
            val tabTop = 0f
            val tabBottom = drawScope.size.height

            // Both clips intersect, so any part of the strip beyond the draw area is cut off, and
            // a strip entirely outside it draws nothing.
            drawScope.clipRect(left = tabLeft, top = tabTop, right = tabRight, bottom = tabBottom, clipOp = ClipOp.Intersect) {
                drawScope.drawContent()
            }
        }
    }
}
