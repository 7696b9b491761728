package com.melritor.ui.gl

import android.graphics.Rect

/**
 * Queues a copy of a bomb sprite rect for the render thread, keeping
 * at most 8 queued rects (oldest dropped first).
 */
internal class EmitBombSpriteAction(
    private val view: NewColorGlSceneView,
    private val rect: Rect,
) : () -> Unit {
    override fun invoke() {
        val state = view.renderState
        val q = state.pendingHeartRects
        // Drops oldest entries until fewer than 8 remain; stops if the queue empties early.
        while (q.size >= 8 && q.poll() != null) {}
        // Copied because the caller may reuse its Rect.
        q.offer(Rect(rect))
    }
}
