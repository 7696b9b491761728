/*
 * Sorts each ColorRegion it is invoked with into one of several vertex builders. The choice
 * depends on the region's number, on whether currentColor equals targetColor, and on targetIndex.
 * Regions numbered -1 get a grayColor fill whose alpha is scaled by scale. Regions whose colors
 * differ either go into matchedPixels and highlightBuilder when they carry the target number, or
 * into otherPixels when they do not. Regions whose colors match are drawn at alpha 1, as a
 * textured quad when the atlas has UVs for their number and as a plain quad otherwise. The
 * instance keeps no state apart from the lists and builders it is given.
 */
package com.melritor.ui.gl

import android.graphics.Color
import com.gardebex.free_diy.view.BitmapCacheEntry
import com.gardebex.free_diy.view.CoercionAopHelper
import com.gardebex.free_diy.view.ColorDataHelper
import com.gardebex.free_diy.view.ColorRegion
import com.gardebex.free_diy.view.UvVertexBuilder
import com.gardebex.free_diy.view.VertexBuilder
import kotlin.jvm.internal.Ref

internal class ClassifyPixelAction(
        private val targetIndex: Int,
        private val fillBuilder: VertexBuilder,
        private val isDark: Boolean,
        private val scale: Float,
        private val matchedPixels: ArrayList<ColorRegion>,
        private val useHighlightColor: Boolean,
        private val highlightBuilder: VertexBuilder,
        private val otherPixels: ArrayList<ColorRegion>,
        ref: Ref.IntRef,
        ids: IntArray,
        private val colorData: ColorDataHelper?,
        private val blockAtlas: BitmapCacheEntry?,
        private val sparkleBuffer: UvVertexBuilder,
        private val plainBuilder: VertexBuilder,
) : (ColorRegion) -> Any {
    /**
     * The result is the Boolean from otherPixels.add for non-target regions whose colors differ,
     * and Unit in every other case, which is why the declared return type is Any.
     */
    override  fun invoke(region: ColorRegion): Any {
        val colorIndex2 = region.number
        val b2 = region.tRect

        val left = b2.left.toFloat()
        val top = b2.top.toFloat()
        val right = b2.right.toFloat()
        val bottom = b2.bottom.toFloat()

        // Regions numbered -1 receive only the gray fill and are never added to either list.
        if (colorIndex2 == -1) {
            fillBuilder.addQuad(left, top, right, bottom, region.grayColor, CoercionAopHelper.coerceIn2(0.3529412f * scale, 0.0f, 1.0f))
        } else {
            if (region.currentColor != region.targetColor) {
                // The gray backdrop is drawn only for non-target regions still at color 0, and a
                // grayColor of -1 or 0 is skipped. At scale 1 the alpha passed is 0.3 in dark mode
                // and 0.3529412 otherwise.
                if (region.currentColor == 0 && region.number != targetIndex) {
                    val sColor = region.grayColor
                    if (sColor != -1 && sColor != 0) {
                        val alpha = if (isDark) 0.3f else 0.3529412f
                        fillBuilder.addQuad(left, top, right, bottom, sColor, CoercionAopHelper.coerceIn2(alpha * scale, 0.0f, 1.0f))
                    }
                }
                // A target region is recorded in matchedPixels and drawn once into
                // highlightBuilder. It uses either a fixed gray chosen by isDark at alpha scale,
                // or its own grayColor at the reduced alpha.
                if (region.number == targetIndex) {
                    matchedPixels.add(region)
                    if (useHighlightColor) {
                        val hColor = if (isDark) Color.parseColor("#FF696F80") else Color.parseColor("#666666")
                        highlightBuilder.addQuad(left, top, right, bottom, hColor, CoercionAopHelper.coerceIn2(scale, 0.0f, 1.0f))
                    } else {
                        val sColor = region.grayColor
                        highlightBuilder.addQuad(left, top, right, bottom, sColor, CoercionAopHelper.coerceIn2(0.3529412f * scale, 0.0f, 1.0f))
                    }
                } else {
                    // Non-target regions leave here and are never highlighted, but the same region
                    // may already have received the gray fill above.
                    return otherPixels.add(region)
                }
            } else {

                // Textured drawing needs both a bitmap for this number from colorData and a
                // non-null blockAtlas. The parcelMap entry is read as a FloatArray, and indices 0
                // to 3 are passed as UVs after the rect.
                val bitmapEntry = colorData?.getBitmap(colorIndex2)
                if (bitmapEntry != null && blockAtlas != null) {
                    val uv = blockAtlas.parcelMap[colorIndex2] as FloatArray?
                    if (uv != null) {
                        sparkleBuffer.addVertex(left, top, right, bottom, uv[0], uv[1], uv[2], uv[3], CoercionAopHelper.coerceIn2(1.0f, 0.0f, 1.0f))
                    } else {
                        // With no UV entry the region falls back to a plain quad in its
                        // currentColor, the same result as when colorData or the atlas is missing.
                        val colorValue = region.currentColor
                        plainBuilder.addQuad(left, top, right, bottom, colorValue, CoercionAopHelper.coerceIn2(1.0f, 0.0f, 1.0f))
                    }
                } else {
                    val colorValue = region.currentColor
                    plainBuilder.addQuad(left, top, right, bottom, colorValue, CoercionAopHelper.coerceIn2(1.0f, 0.0f, 1.0f))
                }
            }
        }
        return Unit
    }
}
