package com.melritor.ui.gl

import android.content.Context
import android.graphics.Color
import com.gardebex.free_diy.view.BitmapCacheEntry
import com.gardebex.free_diy.view.BitmapTile
import com.gardebex.free_diy.view.ColorCanvasController
import com.gardebex.free_diy.view.ColorItem
import com.gardebex.free_diy.view.ColorRegion
import com.gardebex.free_diy.view.NewColorGlTexturedRect
import com.gardebex.free_diy.view.NewColorGlTransform
import com.gardebex.free_diy.view.PaintLayerSet
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.SizedFloatArray
import com.gardebex.free_diy.view.UvVertexBuilder
import com.gardebex.free_diy.view.VertexBuilder
import kotlin.jvm.internal.Ref

/**
 * Builds the colouring scene on the view's build thread from the state that
 * [NewColorGlSceneView.requestSceneUpdate] captured: every cell goes through [ClassifyPixelAction]
 * (hint fills, the cells of the selected colour, filled cells textured from [blockAtlas] or solid),
 * the cells of the selected colour get borders ([AddBordersAction]), the cells still to colour get
 * their number glyphs from [spriteAtlas], and the result is handed to the render thread as a
 * [PaintLayerSet] through [SceneUpdateAction].
 *
 * @param sceneScale the first (fitted) scale; hints and highlights grow with the zoom beyond it.
 * @param mysteryWidth size of the mystery picture laid over the canvas when [mysteryEnabled].
 */
internal class SceneBuildTask(
    private val view: NewColorGlSceneView,
    private val data: ColorCanvasController,
    private val context: Context,
    private val spriteAtlas: BitmapTile?,
    private val blockAtlas: BitmapCacheEntry?,
    private val sceneScale: Float,
    private val mysteryEnabled: Boolean,
    private val mysteryWidth: Int,
    private val mysteryHeight: Int,
    private val viewport: NewColorGlTransform?,
) : Runnable {

    override fun run() {
        val colorData = data.colorData ?: return
        val regions: List<ColorRegion> = colorData.overlays ?: return
        val isDark = colorData.isDarkMode
        val scale = data.scaleX
        // 1 at the fitted scale; zooming in strengthens the hint alphas.
        val zoom = if (sceneScale > 0f) scale / sceneScale else 1f

        // The selector holds the selected colour; cells carry its number.
        val selectedColor = data.selectorColor
        val selectedNumber = findNumber(colorData.frames, selectedColor)
            ?: findNumber(colorData.pendingFrames, selectedColor) ?: -1

        // Hints and solid fills share one batch, drawn in cell order.
        val fillBuilder = VertexBuilder(regions.size)
        val highlightBuilder = VertexBuilder(64)
        val errorBuilder = VertexBuilder(16)
        val borderBuilder = VertexBuilder(64)
        val whiteBuilder = VertexBuilder(16)
        val textured = UvVertexBuilder(regions.size)
        val numbers = UvVertexBuilder(regions.size)
        val matched = ArrayList<ColorRegion>()
        val others = ArrayList<ColorRegion>()
        // The tool highlight setting: solid grey over the selected colour's cells, else their hint.
        val highlightOn = SharedPrefs.getBoolean(context, "ENABLE_HIGHLIGHT", true)
        val classify = ClassifyPixelAction(
            selectedNumber, fillBuilder, isDark, zoom, matched, highlightOn, highlightBuilder, others,
            Ref.IntRef(), IntArray(0), colorData, blockAtlas, textured, fillBuilder,
        )
        // Cells still to colour correctly: their indices feed the render state's mask.
        val unfinished = ArrayList<Int>()
        for (region in regions) {
            classify(region)
            if (region.number != -1 && region.currentColor != region.targetColor) unfinished.add(region.index)
        }

        // Cells filled with another colour than their number's show that colour at half strength.
        for (region in others) {
            if (region.currentColor == 0) continue
            val r = region.tRect
            errorBuilder.addQuad(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), region.currentColor, 0.5f)
        }

        // Borders round the cells of the selected colour, a twentieth of a cell thick.
        val borders = AddBordersAction(
            borderBuilder, colorData.colorPixelWidth / 20f,
            if (isDark) Color.WHITE else Color.BLACK, (0.5f * zoom).coerceIn(0f, 1f),
        )
        matched.forEach(borders)

        // Number glyphs fade in between showNumScale and showFullNumScale.
        val numberAlpha = when {
            scale <= colorData.showNumScale -> 0f
            colorData.showFullNumScale <= colorData.showNumScale || scale >= colorData.showFullNumScale -> 1f
            else -> (scale - colorData.showNumScale) / (colorData.showFullNumScale - colorData.showNumScale)
        }
        val atlas = spriteAtlas
        if (atlas != null && numberAlpha > 0f) {
            for (region in regions) {
                if (region.number == -1 || region.currentColor == region.targetColor) continue
                // The selected colour's numbers use the atlas's second (clicked) tile.
                val uv = atlas.getTileValues(region.number, region.number == selectedNumber) ?: continue
                val r = region.tRect
                numbers.addVertex(
                    r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(),
                    uv[0], uv[1], uv[2], uv[3], numberAlpha,
                )
            }
        }

        // Dark mode keeps white cells apart: still to colour, they show as a faint white hint.
        colorData.extraOverlays?.forEach { region ->
            if (region.currentColor != region.targetColor) {
                val r = region.tRect
                whiteBuilder.addQuad(
                    r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(),
                    Color.WHITE, (0.3f * zoom).coerceIn(0f, 1f),
                )
            }
        }

        val widthPx = colorData.width * colorData.colorPixelWidth
        val heightPx = colorData.height * colorData.colorPixelWidth
        // The mystery picture covers the canvas, scaled to fit its width.
        val layerOptions = if (mysteryEnabled && mysteryWidth > 0 && mysteryHeight > 0) {
            val h = widthPx.toFloat() * mysteryHeight / mysteryWidth
            NewColorGlTexturedRect(0f, (heightPx - h) / 2f, widthPx.toFloat(), (heightPx + h) / 2f, 1f)
        } else {
            null
        }

        val source = viewport ?: NewColorGlTransform(data.translateX, data.translateY, scale, data.scaleY)
        val snapshot = PaintLayerSet(
            source,
            SizedFloatArray.EMPTY,
            SizedFloatArray.EMPTY,
            fillBuilder.toBuffer(),
            highlightBuilder.toBuffer(),
            errorBuilder.toBuffer(),
            SizedFloatArray.EMPTY,
            textured.build(),
            UvVertexBuilder(0).build(),
            numbers.build(),
            borderBuilder.toBuffer(),
            whiteBuilder.toBuffer(),
            layerOptions,
            widthPx,
            heightPx,
            colorData.colorPixelWidth,
            1,
            unfinished.toIntArray(),
        )
        // A build cancelled by a newer one is not installed.
        if (Thread.currentThread().isInterrupted) return
        view.queueAction(SceneUpdateAction(spriteAtlas, view, blockAtlas, snapshot))
    }

    private fun findNumber(items: List<ColorItem>?, color: Int): Int? =
        items?.firstOrNull { it.sequence == color && it.lastUsed >= 0 }?.lastUsed
}
