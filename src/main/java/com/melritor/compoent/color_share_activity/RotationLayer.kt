/*
 * Layer block that copies the current rotation state into rotationZ, reading the state each time
 * the block runs.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class RotationLayer(private val rotation: State<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = rotation.value
    }
}
