package com.melritor.ui.gl

import com.gardebex.free_diy.view.GlyphBatch
import com.gardebex.free_diy.view.SizedFloatArray

/**
 * Appends a long-press increment to the render state.
 *
 * @param addedPoints 8-float stride point records.
 * @param addedTriangles 9-float stride triangle records.
 * @param diff changed pixel indices, queued for the render thread.
 * @param errorEntries new error rects for the current scene.
 */
internal class RequestLongPressIncrementAction(
    private val view: NewColorGlSceneView,
    private val addedPoints: SizedFloatArray?,
    private val addedTriangles: GlyphBatch?,
    private val diff: IntArray?,
    private val errorEntries: SizedFloatArray?,
) : () -> Unit {
    override fun invoke() {
        val state = view.renderState
        // Hold state.lock only for the point/triangle buffers.

        val pointsSS = addedPoints
        val trisSS = addedTriangles
        val diffSnap = diff
        val errSS = errorEntries
        // The renderer reads these buffers under the same lock, so counts and contents change
        // together.
        synchronized(state.lock) {
            // Append points and triangles, growing each buffer to 1.5x
            // the needed size when it is too small.
            if (pointsSS != null && pointsSS.count > 0) {
                val needPt = (state.pointCount + pointsSS.count) * 8
                if (needPt > state.pointData.size) {
                    // Example: 100 points held, 20 added: 960 floats needed; grown to 1440.
                    state.pointData = state.pointData.copyOf(
                        (needPt * 1.5f).toInt(),
                    )
                }
                System.arraycopy(
                    pointsSS.values,
                    0,
                    state.pointData,
                    state.pointCount * 8,
                    pointsSS.count * 8,
                )
                state.pointCount += pointsSS.count
            }
            if (trisSS != null && trisSS.count > 0) {
                val needTri = (state.triangleCount + trisSS.count) * 9
                if (needTri > state.triangleData.size) {
                    state.triangleData = state.triangleData.copyOf(
                        (needTri * 1.5f).toInt(),
                    )
                }
                System.arraycopy(
                    trisSS.values,
                    0,
                    state.triangleData,
                    state.triangleCount * 9,
                    trisSS.count * 9,
                )
                state.triangleCount += trisSS.count
            }
        }

        // Queue the changed pixel indices before requesting a frame.
        if (diffSnap != null && diffSnap.isNotEmpty()) {
            // Queued outside the lock; the queue is consumed by the renderer independently of the
            // buffers.
            state.pixelIndexQueue.add(diffSnap)
        }

        if (errSS != null && errSS.count > 0) {
            // Replace the current scene's error rects.
            val ss = state.scene
            // Dropped when no scene is installed yet.
            if (ss != null) ss.errorRects = errSS
        }
        // One frame shows the appended geometry, pixels and error rects together.
        view.requestDraw()
    }
}
