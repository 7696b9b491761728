/*
 * Graphics-layer block that sets offscreen compositing, so the layer's content is rendered into
 * its own buffer before it is composited.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

@Suppress("FunctionName", "ClassName")
object OffscreenLayerBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.compositingStrategy = CompositingStrategy.Offscreen
    }
}
