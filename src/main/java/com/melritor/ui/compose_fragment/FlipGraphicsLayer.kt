/*
 * Mirrors content horizontally by setting the layer's x scale to minus one.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.ui.graphics.GraphicsLayerScope

object FlipGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsModifier: GraphicsLayerScope) {
        graphicsModifier.scaleX = -1f
    }
}
