/*
 * Draws a rectangular frame inside a region's tRect. It sends four strips of thickness borderWidth
 * (top, bottom, left and right) to addQuad on one builder, all with the same color and alpha. The
 * side strips span the full height, so each corner is covered twice.
 */
package com.melritor.ui.gl

import com.gardebex.free_diy.view.ColorRegion
import com.gardebex.free_diy.view.VertexBuilder

internal class AddBordersAction(
        private val buffer: VertexBuilder,
        private val borderWidth: Float,
        private val color: Int,
        private val alpha: Float
) : (ColorRegion) -> Unit {
    override  fun invoke(region: ColorRegion) {
        // For a tRect of (10,20)-(50,60) and a width of 2, the top strip is (10,20)-(50,22) and
        // the right strip is (48,20)-(50,60).
        val bounds = region.tRect
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()

        // Top
        buffer.addQuad(left, top, right, top + borderWidth, color, alpha)
        // Bottom
        buffer.addQuad(left, bottom - borderWidth, right, bottom, color, alpha)
        // Left
        buffer.addQuad(left, top, left + borderWidth, bottom, color, alpha)
        // Right
        buffer.addQuad(right - borderWidth, top, right, bottom, color, alpha)
    }
}
