package com.melritor.ui.gl

/**
 * Preloads the glitter effect's textures on the render thread, if the
 * effect exists.
 */
internal class PreloadBombTexturesAction(
    private val view: NewColorGlSceneView,
) : () -> Unit {
    override fun invoke() {
        // No-op when there is no glitter effect.
        view.renderState.heartRenderer?.loadFrames()
    }
}
