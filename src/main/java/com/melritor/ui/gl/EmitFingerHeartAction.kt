package com.melritor.ui.gl

import android.graphics.Rect

/**
 * Queues a finger heart for the render thread, keeping at most 128
 * queued hearts (oldest dropped first).
 */
internal class EmitFingerHeartAction(
    private val view: NewColorGlSceneView,
    private val rect: Rect,
    private val color: Int,
) : () -> Unit {
    override fun invoke() {
        val state = view.renderState
        val q = state.pendingFingerHearts
        // Oldest hearts go first; the Rect is copied since the caller may mutate it.
        while (q.size >= 128 && q.poll() != null) {}
        q.offer(
            GlSceneRenderer.PendingFingerHeart(Rect(rect), color),
        )
    }
}
