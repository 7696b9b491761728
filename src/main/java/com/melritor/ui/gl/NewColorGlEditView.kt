/*
 * Extends the touch-driven coloring view so that paint, zoom, layout and finish events also drive
 * a sibling NewColorGlSceneView, which is looked up by id in the parent and cached. Effects such
 * as bursts, finger hearts, bomb sprites, preloaded textures and the mystery bitmap upload are
 * queued on that scene view as action objects, followed by scheduleFrameLoop or
 * requestSceneUpdate. onFinished turns newly dirty tiles and the filled indices into vertex
 * buffers and hands them over in one RequestLongPressIncrementAction. It keeps counts between
 * calls so that only the new part is rebuilt. On scale changes the mystery overlay's visibility is
 * recomputed from firstScale and the share of the minScale-to-scaleFactor range, and the scene is
 * refreshed only when that visibility changes.
 */
package com.melritor.ui.gl

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Choreographer
import android.view.ViewGroup
import com.melritor.R
import com.melritor.ui.view.NewColorTouchView
import com.gardebex.free_diy.view.ColorCanvasController as ColorViewHelper
import com.gardebex.free_diy.view.ColorRegion
import com.gardebex.free_diy.view.GlyphBatch
import com.gardebex.free_diy.view.SizedFloatArray as VertexBuffer
import com.gardebex.free_diy.view.UvVertexBuilder
import com.gardebex.free_diy.view.VertexBuilder

class NewColorGlEditView(
    context: Context,
    attrs: AttributeSet?
) : NewColorTouchView(context, attrs, 0) {

    /**
     * Cached after the first successful lookup; while the lookup keeps failing, it is retried on
     * every findSceneView call.
     */
    private var sceneView: NewColorGlSceneView? = null

    // 允许 UI 层关闭画点烟花特效。
    var fingerBombEnabled: Boolean = true

    var smallPreviewGone: Boolean = false

    var previewWindowSuppressed: Boolean = false

    // ---- Mystery overlay ----
    // 默认关闭，由 setMysteryEnabled 控制。
    private var mysteryEnabled = false
    /**
     * The last visibility sent to the scene; onScaleChanged requests a scene update only when its
     * computed value differs from this.
     */
    private var mysteryVisibleNow = false

    // 爆炸火花的最小间隔（毫秒）。
    private val BURST_MIN_INTERVAL_MS = 140L
    /**
     * uptimeMillis of the last accepted burst, compared against BURST_MIN_INTERVAL_MS.
     */
    private var lastBurstTime = 0L

    fun findSceneView(): NewColorGlSceneView? {
        if (sceneView == null) {
            sceneView = (parent as? ViewGroup)?.findViewById(R.id.glSceneView)
        }
        return sceneView
    }

    fun emitBurstAt(index: Int, pointerId: Int, action: Int) {
        val page = pageInfo ?: return
        val colorData = page.colorData ?: return
        val width = colorData.width
        val height = colorData.height
        if (width <= 0 || height <= 0 || index < 0) return
        // index is row-major: with a width of 20, index 45 gives x 5 and y 2, and an index past
        // the last row is dropped by the next check.
        val x = index % width
        val y = index / width
        if (y < 0 || y >= height) return

        // 类型 5、1、3 不触发爆炸
        val kind: BurstKind = when (action) {
            5 -> return
            1, 3 -> return
            else -> BurstKind.Tap
        }

        // Throttling: with a burst accepted at 1000 ms, one at 1100 ms is ignored and
        // lastBurstTime stays 1000, while one at 1140 ms passes. Rejected bursts never reach the
        // scene lookup.
        val now = SystemClock.uptimeMillis()
        if (now - lastBurstTime < BURST_MIN_INTERVAL_MS) return
        lastBurstTime = now

        val view = findSceneView() ?: return
        val interaction = kind
        // x and y are the cell column and row, not pixels, and the shape is always Heart for the
        // Tap kind.
        view.queueAction(EmitBurstAction(view, x, y, pointerId, interaction, BurstShape.Heart))
        view.scheduleFrameLoop()
    }

    // The new user's enlarge guide (NewColorActivity.showColorData) asks for a zoom: the first zoom
    // ends it, the guide goes and taps paint again.
    override fun onZoomChanged(currentScale: Float, focusX: Float, focusY: Float) {
        val guide = pageInfo?.activity?.binding?.guideLottie ?: return
        if (guide.visibility == VISIBLE) {
            guide.cancelAnimation()
            guide.visibility = GONE
            setGuideInterceptor(false)
        }
    }

    /**
     * Scale read from the controller in onAttached. It stays 0 until then, and while it is 0 the
     * mystery overlay counts as shown.
     */
    private var firstScale: Float = 0f
    private var frameScheduled = false

    override fun onScaleChanged(scale: Float) {
        invalidate()
        findSceneView()?.requestFrameUpdate()

        // 仅神秘图：缩放跨过阈值时切换显隐并刷新 GL 场景
        if (mysteryEnabled) {
            val page = pageInfo
            val scaleDiff = firstScale
            val completed = page?.allFinished ?: true
            // The overlay is shown only for a page that exists and is not all finished. Within
            // that, it is shown when firstScale is unset, when scale is not above firstScale, when
            // colorData is missing, when the range is empty, or when the scale is below 70% of the
            // range. Example with firstScale 2, minScale 1 and scaleFactor 5: scale 3.6 gives
            // (3.6-1)/4 = 0.65, so it is shown, and scale 4 gives 0.75, so it is hidden.
            val shouldShow = !completed && page != null && run {
                if (scaleDiff <= 0f || scale <= scaleDiff) return@run true
                val colorData = page.colorData
                if (colorData != null) {
                    val minScale = colorData.minScale
                    val maxInit = colorData.scaleFactor
                    val scaleWidth = maxInit - minScale
                    scaleWidth <= 0f || (scale - minScale) / scaleWidth < 0.7f
                } else {
                    true
                }
            }
            if (shouldShow != mysteryVisibleNow) {
                mysteryVisibleNow = shouldShow
                findSceneView()?.requestSceneUpdate(true)
                // A visibility change returns early, so no layout frame is posted on that call.
                return
            }
        }
        // Layout requests are coalesced to one per Choreographer frame; frameCallback clears the
        // flag before calling requestLayout.
        if (frameScheduled) return
        frameScheduled = true
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    private val frameCallback = Choreographer.FrameCallback {
        frameScheduled = false

        requestLayout()
    }

    /**
     * Removing the callback and clearing the flag stops a pending layout from running after detach
     * and lets the next scale change post again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        frameScheduled = false
    }

    override fun onTileUpdated() {
        invalidate()
        findSceneView()?.requestFrameUpdate()
    }

    override fun onReset() {
        // findSceneView runs first and fills sceneView, so the argument is the same view; when
        // nothing is found the whole call is skipped.
        findSceneView()?.queueAction(PreloadBombTexturesAction(sceneView ?: return))
    }

    override fun onSelectorColorChanged() {
        pageInfo?.clearTileCaches()
        findSceneView()?.requestSceneUpdate(true)
    }

    override fun onRefresh() {
        findSceneView()?.requestSceneUpdate(true)
    }

    fun setMysteryEnabled(enabled: Boolean) {
        // The flag is stored even when no scene view exists yet, and onAttached applies it later.
        // Without a view, mysteryVisibleNow is left unchanged.
        mysteryEnabled = enabled
        val view = findSceneView() ?: return
        // The drawable is decoded and uploaded only while the view has no mysteryBitmap, so later
        // calls reuse the one already set.
        if (enabled && view.mysteryBitmap == null) {
            val bm = BitmapFactory.decodeResource(resources, R.drawable.mystery_big_new)
            if (bm != null) {
                view.mysteryBitmap = bm
                view.queueAction(UploadMysteryBitmapAction(view, bm))
            }
        }
        view.mysteryEnabled = enabled
        view.requestSceneUpdate(true)
        // 同步神秘图的初始显隐状态
        mysteryVisibleNow = view.mysteryEnabled && !(pageInfo?.allFinished ?: true)
    }

    // setMysteryEnabled 的别名。
    fun setMysteryVisible(visible: Boolean) = setMysteryEnabled(visible)

    override fun onRenderTile(rect: Rect, action: Int) {
        // When fingerBombEnabled is false, finger hearts are skipped before any lookup, and action
        // is passed to the effect unchanged.
        if (!fingerBombEnabled) return
        val view = findSceneView() ?: return
        view.queueAction(EmitFingerHeartAction(view, rect, action))
        view.scheduleFrameLoop()
    }

    override fun onAttached(colorViewHelper: ColorViewHelper) {
        super.onAttached(colorViewHelper)
        // Captured before the scene lookup, so firstScale is set even when no scene view is found.
        firstScale = colorViewHelper.getScaleX()
        val view = findSceneView() ?: return
        view.firstScale = firstScale
        if (mysteryEnabled) {
            if (view.mysteryBitmap == null) {
                val bm = BitmapFactory.decodeResource(resources, R.drawable.mystery_big_new)
                if (bm != null) {
                    view.mysteryBitmap = bm
                    view.queueAction(UploadMysteryBitmapAction(view, bm))
                }
            }
            view.mysteryEnabled = true
        }
        view.sceneData = colorViewHelper
        view.requestSceneUpdate(true)
        colorViewHelper.glEditView = this
    }

    private var lastItemCount = 0
    private var lastSelectedCount = 0

    override fun onLayoutRectChanged(rect: Rect?) {
        // Zeroing both counts makes the next onFinished treat every dirty tile as new and rebuild
        // the increment from the first tile.
        lastItemCount = 0
        lastSelectedCount = 0
        pageInfo?.clearTileCaches()
        rect?.let {
            val view = findSceneView()
            if (view != null) {
                view.queueAction(EmitBombSpriteAction(view, it))
                view.scheduleFrameLoop()
            }
        }
        findSceneView()?.requestSceneUpdate(true)
    }

    override fun onFinished() {
        val page = pageInfo ?: return
        val dirtyTiles = page.dirtyTiles
        val dirtyCount = dirtyTiles?.size ?: 0
        val filledIndices = page.filledIndices
        val selectedCount = filledIndices?.size ?: 0

        // Runs only when tiles were added or the filled count changed. With lastItemCount 10 and
        // 13 dirty tiles, tiles 10 to 12 are built, and 3 ids go into incrementIds.
        if (dirtyCount > lastItemCount || selectedCount != lastSelectedCount) {
            val view = findSceneView()

            if (view != null && dirtyTiles != null) {
                val previousCount = lastItemCount
                val hasNewDirtyTiles = previousCount < dirtyCount

                val blockAtlas = view.blockAtlas
                val colorData = page.colorData

                var plainVerticesL: VertexBuffer? = null
                var sparkleVerticesL: GlyphBatch? = null
                var incrementIdsL: IntArray? = null
                if (hasNewDirtyTiles) {
                    val newCount = dirtyCount - previousCount
                    val newIncrementIds = IntArray(newCount)
                    incrementIdsL = newIncrementIds
                    var idx = 0

                    // Both builders are sized from newCount but never below 4, so a single new
                    // tile still gets a capacity of 4.
                    val builder = VertexBuilder(if (newCount >= 4) newCount else 4)
                    val sparkleBuffer = UvVertexBuilder(if (newCount >= 4) newCount else 4)

                    var i = previousCount
                    while (i < dirtyCount) {
                        val region = dirtyTiles[i] as ColorRegion
                        // Each new tile's index is recorded in visiting order, whichever builder
                        // ends up taking its quad.
                        newIncrementIds[idx++] = region.index
                        val bounds = region.tRect

                        val colorIndex = region.number
                        // Textured only when colorData has a bitmap for the number and the atlas
                        // has UVs for it; otherwise a plain quad in currentColor at alpha 1.
                        if (colorData != null && colorData.getBitmap(colorIndex) != null && blockAtlas != null) {
                            val uv = blockAtlas.parcelMap[colorIndex] as FloatArray?
                            if (uv != null) {
                                sparkleBuffer.addVertex(
                                    bounds.left.toFloat(), bounds.top.toFloat(),
                                    bounds.right.toFloat(), bounds.bottom.toFloat(),
                                    uv[0], uv[1], uv[2], uv[3],
                                    1f
                                )
                            } else {
                                builder.addQuad(
                                    bounds.left.toFloat(), bounds.top.toFloat(),
                                    bounds.right.toFloat(), bounds.bottom.toFloat(),
                                    region.currentColor, 1f
                                )
                            }
                        } else {
                            builder.addQuad(
                                bounds.left.toFloat(), bounds.top.toFloat(),
                                bounds.right.toFloat(), bounds.bottom.toFloat(),
                                region.currentColor, 1f
                            )
                        }
                        i++
                    }

                    plainVerticesL = builder.toBuffer()
                    sparkleVerticesL = sparkleBuffer.build()
                }

                var selectedVerticesL: VertexBuffer? = null
                val filledCount = filledIndices?.size ?: 0
                // view.frameCounter holds the filled count last built, so the overlay is rebuilt
                // only when that count changes. A count of 0, or missing colorData, builds
                // nothing.
                if (filledCount > 0 && filledCount != view.frameCounter && colorData != null) {
                    view.frameCounter = filledCount

                    val selectedBuilder = VertexBuilder(filledCount)
                    for (it in filledIndices!!) {
                        // Null or negative indices, and indices with no overlaySparse region, are
                        // skipped, so the buffer can hold fewer than filledCount quads.
                        if (it == null || it < 0) continue
                        val selectedRegion = colorData.overlaySparse.get(it) ?: continue
                        val uv = colorData.getEntry(selectedRegion.number)
                        // The color is the entry's sequence, or 0 when getEntry returns null, and
                        // every quad uses alpha 0.3.
                        val colorValue = if (uv != null) uv.sequence else 0

                        val bounds = selectedRegion.tRect

                        selectedBuilder.addQuad(
                            bounds.left.toFloat(), bounds.top.toFloat(),
                            bounds.right.toFloat(), bounds.bottom.toFloat(),
                            colorValue, 0.3f
                        )
                    }
                    selectedVerticesL = selectedBuilder.toBuffer()
                }

                // 只在「无增量染色 + 无已选中」时跳过
                if (hasNewDirtyTiles || selectedVerticesL != null) {
                    // (plainVertices, sparkleVertices, incrementIds, selectedVertices)，其中任一可空
                    view.queueAction(RequestLongPressIncrementAction(
                        view,
                        plainVerticesL,
                        sparkleVerticesL,
                        incrementIdsL,
                        selectedVerticesL
                    ))
                }
            }

            // Both counts advance whether or not a scene view or dirty list was found, so the next
            // call starts after these tiles.
            dirtyCount.also { lastItemCount = it }
            selectedCount.also { lastSelectedCount = it }
        }
    }

}
