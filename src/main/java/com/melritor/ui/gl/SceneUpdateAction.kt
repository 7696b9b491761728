package com.melritor.ui.gl

import com.gardebex.free_diy.view.BitmapCacheEntry
import com.gardebex.free_diy.view.BitmapTile
import com.gardebex.free_diy.view.PaintLayerSet

/**
 * Installs a freshly built scene in the render state.
 *
 * @param sprite new sprite atlas, or null to keep the current one.
 * @param block new block atlas, or null to keep the current one.
 * @param snapshot the new scene.
 */
internal class SceneUpdateAction(
    private val sprite: BitmapTile?,
    private val view: NewColorGlSceneView,
    private val block: BitmapCacheEntry?,
    private val snapshot: PaintLayerSet,
) : () -> Unit {
    override fun invoke() {
        // Staged as pending so the render thread swaps atlases itself.
        if (sprite != null) view.renderState.pendingSprite = sprite
        if (block != null) view.renderState.pendingOverlay = block

        val st = view.renderState
        val ss = snapshot
        st.scene = ss

        // Clear the transform override set by requestFrameUpdate.
        st.viewOverride = null

        // Drop appended geometry and queued pixel changes; the mask is
        // rebuilt only when the new scene has offsets.
        synchronized(st.lock) {
            // Appended long-press geometry belonged to the old scene.
            st.pointCount = 0
            st.triangleCount = 0
        }
        // Pixel changes queued for the old scene would otherwise apply to the new one.
        st.pixelIndexQueue.clear()
        if (ss.offsets.size != 0) {
            st.needsMaskUpdate = true
        }
        view.requestDraw()
    }
}
