package com.melritor.ui.gl

/**
 * Queues a burst for the render thread, keeping at most 128 queued
 * bursts (oldest dropped first).
 */
internal class EmitBurstAction(
    private val view: NewColorGlSceneView,
    private val imgPx: Int,
    private val imgPy: Int,
    private val argb: Int,
    private val kind: BurstKind,
    private val shape: BurstShape,
) : () -> Unit {
    override fun invoke() {
        val state = view.renderState
        val q = state.pendingBursts
        // Bounds the queue at 128 by dropping the oldest bursts first, so a flood of taps cannot
        // grow it without limit.
        while (q.size >= 128 && q.poll() != null) {}
        q.offer(
            GlSceneRenderer.PendingBurst(imgPx, imgPy, argb, kind, shape),
        )
    }
}
