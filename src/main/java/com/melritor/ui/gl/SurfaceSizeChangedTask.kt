package com.melritor.ui.gl

/**
 * Queued on the render thread when the view's surface changes size, so the new size reaches the
 * renderer in order with the other GL work.
 */
class SurfaceSizeChangedTask(
    private val thread: TextureEglRenderThread,
    private val width: Int,
    private val height: Int
) : () -> Unit {
    override fun invoke() {
        thread.onSurfaceSizeChanged(width, height)
    }
}
