/*
 * Content-drawing function that draws the component's content only inside one equal-width
 * horizontal slot, chosen by index, and draws nothing outside it.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

internal class TabContentClipLambda(
    private val index: Int,
    private val width: Float
) : (ContentDrawScope) -> Unit {
    /**
     * The outer clip limits drawing to the scope's own bounds, and the inner one narrows it
     * further. For example, index 2 with width 100 keeps x from 200 to 300 at full height.
     */
    override operator fun invoke(drawScope: ContentDrawScope) {
        // Draws the content only inside the horizontal slot starting at width * index
        drawScope.clipRect(
            right = drawScope.size.width,
            bottom = drawScope.size.height,
            block = {
                drawScope.clipRect(
                    left = width * index,
                    right = width * index + width,
                    bottom = drawScope.size.height,
                ) {
                    drawScope.drawContent()
                }
            }
        )
    }
}
