/*
 * Shows a colour scene on a TextureView whose drawing happens on a separate render thread, which
 * the view creates for each SurfaceTexture it receives. Main-thread callers change the scene
 * through requestSceneUpdate, which may rebuild the sprite and block atlases synchronously and
 * then submits a single-thread scene build task. GL work goes through queueAction: it goes
 * straight to a live thread, or waits in a locked buffer that onSurfaceTextureAvailable replays.
 * renderState is the object both threads share. release and onSurfaceTextureDestroyed quit the
 * thread, and the released flag blocks new work until a surface arrives again.
 */
package com.melritor.ui.gl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Choreographer
import android.view.TextureView
import android.view.animation.DecelerateInterpolator
import com.gardebex.free_diy.view.BitmapCacheEntry
import com.gardebex.free_diy.view.BitmapTile
import com.gardebex.free_diy.view.ColorCanvasController
import com.gardebex.free_diy.view.ColorItem
import com.gardebex.free_diy.view.ColorTransitionListener
import com.gardebex.free_diy.view.ColorBlender
import com.gardebex.free_diy.view.GlSceneFrameCallback
import com.gardebex.free_diy.view.GlSceneThreadFactory
import com.gardebex.free_diy.view.ItemBitmaps
import com.gardebex.free_diy.view.NewColorGlTransform
import com.gardebex.free_diy.view.SceneAnimatorListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Serves as its own SurfaceTextureListener, so the render thread's life follows the surface
 * callbacks below rather than attach and detach alone.
 */
class NewColorGlSceneView(
    context: Context,
    attrs: AttributeSet?,
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    // --- Cross-thread state ---
    @Volatile private var released = false
    /**
     * Future of the latest scene build; cancel(false) lets a build that has already started run to
     * the end.
     */
    @Volatile private var pendingUpdate: Future<*>? = null

    // --- Cross-thread: read by renderer ---
    @JvmField val renderState = GlSceneRenderer(context.applicationContext)

    /**
     * A var because release shuts it down, and requestSceneUpdate then creates a fresh one.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor(GlSceneThreadFactory())

    // --- Main-thread only ---
    var sceneData: ColorCanvasController? = null
    /**
     * Its size field holds the hash that requestSceneUpdate compares to skip a rebuild.
     */
    var spriteAtlas: BitmapTile? = null
    /**
     * Its level field holds the block-atlas hash used to skip a rebuild.
     */
    var blockAtlas: BitmapCacheEntry? = null
    /**
     * A value of zero or less keeps the zoom step at 0 in requestSceneUpdate.
     */
    var firstScale: Float = 0f
    var mysteryEnabled: Boolean = false
    /**
     * Only its width and height reach the scene build task.
     */
    var mysteryBitmap: Bitmap? = null
    /**
     * When set, requestFrameUpdate uses it instead of the scene's own translation and scale.
     */
    @JvmField var viewport: NewColorGlTransform? = null

    // Render mode last requested; handed to every new render thread.
    @Volatile private var renderMode: Int = GLSurfaceView.RENDERMODE_WHEN_DIRTY

    // Render thread owning the current SurfaceTexture; replaced whenever a new one arrives.
    @Volatile private var renderThread: TextureEglRenderThread? = null

    // Queue buffer for GL ops that arrive before the GL thread is live
    // (pre-`onSurfaceTextureAvailable`) or during a surface recreation
    // window. Replayed in FIFO order into the fresh thread on attach.
    private val queueLock = Any()
    /**
     * Guarded by queueLock; release clears it, and onSurfaceTextureAvailable drains it.
     */
    private val pendingActions = java.util.ArrayDeque<() -> Unit>()

    /**
     * While non-null, drawRunnable keeps rescheduling itself even if no effects are visible.
     */
    private var animator: android.animation.ValueAnimator? = null

    /**
     * Starts at -1, which no step in 0..1 can equal, so the first call always rebuilds.
     */
    private var lastScale = -1f
    var frameCounter = 0

    /**
     * Prevents a second postFrameCallback while one is outstanding; stopFrameLoop and release
     * reset it.
     */
    @JvmField var frameScheduled = false
    private val frameCallback = GlSceneFrameCallback(this)

    init {
        // Non-opaque, so views behind show through transparent pixels.
        setOpaque(false)
        surfaceTextureListener = this
    }

    /**
     * Hard reset to idle: stops the redraw loop and the pending frame
     * callback and drops back to WHEN_DIRTY.
     */
    fun stopFrameLoop() {
        // Removing both the runnable and the Choreographer callback is needed because either one
        // alone could still request frames.
        removeCallbacks(drawRunnable)
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        frameScheduled = false
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
    }

    /**
     * Single writer point for `renderMode`. Mirrors the value into the
     * render thread; switching to CONTINUOUSLY also requests a frame.
     */
    private fun setRenderMode(mode: Int) {
        // Stored even with no thread, so the next thread created in onSurfaceTextureAvailable
        // starts in this mode.
        renderMode = mode
        renderThread?.setRenderMode(mode)
        if (mode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            requestDraw()
        }
    }

    // Redraws at 16 ms or 33 ms intervals while the renderer needs it or the reveal animation exists.
    private val drawRunnable: Runnable = object : Runnable {
        override fun run() {
            // The loop ends by not reposting; scheduleFrameLoop must be called to restart it.
            if (!renderState.effectsVisible && animator == null) return
            requestDraw()
            postDelayed(this, if (ColorBlender.highFrameRate) 16L else 33L)
        }
    }

    /**
     * Restarts the [drawRunnable] loop after one frame interval.
     */
    fun scheduleFrameLoop() {
        val callback = drawRunnable
        // Removing first keeps a single chain of posts, so repeated calls never double the frame
        // rate.
        removeCallbacks(callback)
        postDelayed(callback, if (ColorBlender.highFrameRate) 16L else 33L)
    }

    /**
     * Enqueue a GL operation. Runs on the render thread when it accepts
     * work; buffered in [pendingActions] otherwise; discarded once
     * [release] has run. The buffer is drained in
     * [onSurfaceTextureAvailable] before the new thread starts.
     */
    fun queueAction(action: () -> Unit) {
        // Checked again under the lock below because release may set the flag between the two
        // checks.
        if (released) return
        val thread = renderThread
        // The thread is read into a local so a concurrent release or surface change cannot null it
        // between the check and the call.
        if (thread != null && thread.isAccepting) {
            thread.queueAction(action)
            return
        }
        synchronized(queueLock) {
            if (released) return
            pendingActions.addLast(action)
        }
    }

    fun release() {
        // Set first so that queueAction calls from here on are dropped rather than buffered.
        released = true

        // shutdownNow also drops queued builds; the next scene build creates a new executor.
        pendingUpdate?.cancel(false)
        pendingUpdate = null
        executor.shutdownNow()

        removeCallbacks(drawRunnable)
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        frameScheduled = false

        // Runs while renderThread is still set, so the old thread is also switched to WHEN_DIRTY
        // before it quits.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        sceneData = null
        spriteAtlas = null
        blockAtlas = null
        mysteryBitmap = null

        // Stops stale actions from being replayed into a thread made for a later surface.
        synchronized(queueLock) { pendingActions.clear() }
        val thread = renderThread
        // Cleared before quit, so callers no longer see a quitting thread.
        renderThread = null
        thread?.quit()
    }

    /**
     * Wake the render thread for one frame. Without a live render
     * thread the request is dropped.
     */
    fun requestDraw() {
        renderThread?.requestDraw()
    }

    /**
     * Runs on the main thread and does nothing when sceneData is null; bitmap atlas drawing
     * happens here, the scene build on the executor.
     */
    fun requestSceneUpdate(forceUpdate: Boolean) {
        val data = sceneData ?: return

        // Zoom progress between minScale and maxScale in steps of 1/20; the
        // atlases are rebuilt only when the step changes or on force.
        val scale = data.scaleX
        var stepIndex = 0f
        // Example: min 1, max 4, scale 2 gives centred 3, t = 2/3, 13.33 truncated to 13, so the
        // step is 0.65.
        if (!(firstScale <= 0f || scale <= firstScale)) {
            val colorData = data.colorData
            if (colorData != null) {
                val min = colorData.minScale
                val max = colorData.scaleFactor
                if (max > min) {
                    val centeredScale = scale * 1.5f
                    val t = ((centeredScale - min) / (max - min)).coerceIn(0f, 1f)
                    stepIndex = (t * 20).toInt() / 20f
                }
            }
        }
        // With an unchanged step only the transform is pushed; no atlas work or build runs.
        if (!forceUpdate && stepIndex == lastScale) {
            requestFrameUpdate()
            return
        }
        lastScale = stepIndex
        frameCounter = 0

        // Sprite atlas: each frame's bitmap drawn above its scaled bitmap.
        val oldBitmapAtlas = spriteAtlas
        val colorDataSpriteAtlas = data.colorData
        val newBitmapAtlas: BitmapTile? = run {
            // A null result here leaves finalBitmapAtlas on the existing spriteAtlas.
            val allFrames: List<ColorItem> = colorDataSpriteAtlas?.frames ?: return@run null
            if (allFrames.isEmpty()) return@run null
            // Example: three frames with lastUsed -1, 2 and 5 give (3*31+2)*31+5 = 2950; the
            // negative id only counts through the size seed.
            var hash = allFrames.size
            for (f in allFrames) {
                if (f.lastUsed >= 0) hash = hash * 31 + f.lastUsed
            }
            if (oldBitmapAtlas?.size == hash) return@run null  // caller reuses spriteAtlas

            val scaled = ArrayList<Pair<Int, ItemBitmaps>>()
            for (f in allFrames) {
                if (f.lastUsed < 0) continue
                val lu = f.lastUsed
                // A frame without numberBitmap is skipped; a missing scaledBitmap falls back to
                // the primary, so every slot has two bitmaps.
                val primary = f.numberBitmap ?: continue
                val secondary = f.scaledBitmap ?: primary
                if (primary.isRecycled) continue
                scaled.add(lu to ItemBitmaps(primary, secondary))
            }
            val first = scaled.firstOrNull()
            // Every bitmap is scaled into a square of the first primary's width; a zero width
            // means no atlas.
            val cellSize = first?.second?.primary?.width ?: 0
            if (cellSize <= 0) return@run null

            // Example: maxSize 2048 and cell 100 give 20 per row; coerceAtLeast(1) handles cells
            // wider than maxSize.
            val maxPerRow = (BitmapTile.maxSize / cellSize).coerceAtLeast(1)
            val cols = minOf(scaled.size, maxPerRow)
            // Counts cell rows, two per slot row; for example, 45 slots in 20 columns give 3 slot
            // rows and 6 cell rows.
            val rows = (scaled.size + cols - 1) / cols * 2
            val entrySize = cols * cellSize
            val atlasHeight = rows * cellSize

            // Reuses the shared bitmap, cleared, when its size matches; otherwise it recycles it
            // and allocates a new one.
            val atlasBitmap = BitmapTile.cachedBitmap.let {
                if (it != null && !it.isRecycled && it.width == entrySize && it.height == atlasHeight) {
                    it.eraseColor(0); it
                } else {
                    it?.recycle(); Bitmap.createBitmap(entrySize, atlasHeight, Bitmap.Config.ARGB_8888)
                }
            }.also { BitmapTile.cachedBitmap = it }
            val canvas = Canvas(atlasBitmap)
            val destRect = Rect()
            // A repeated lastUsed keeps its first insertion position but maps to the later slot.
            val lookup = LinkedHashMap<Int, Int>()
            for ((i, pair) in scaled.withIndex()) {
                val (lastUsed, entry) = pair
                lookup[lastUsed] = i
                val column = i % cols
                val row = i / cols
                val pixelX = column * cellSize
                // Each slot row is two cells tall: primary in the upper cell, secondary in the
                // lower.
                val pixelY = row * cellSize * 2
                destRect.set(pixelX, pixelY, pixelX + cellSize, pixelY + cellSize)
                if (!entry.primary.isRecycled)
                    canvas.drawBitmap(entry.primary, null, destRect, null)
                destRect.set(pixelX, pixelY + cellSize, pixelX + cellSize, pixelY + cellSize * 2)
                val sec = entry.secondary
                if (!sec.isRecycled) canvas.drawBitmap(sec, null, destRect, null)
            }
            val uvs = HashMap<Int, FloatArray>(lookup.size * 2)
            for ((lastUsed, i) in lookup) {
                val col = i % cols
                val row = i / cols
                val uLeft = col.toFloat() / cols
                val uRight = (col + 1).toFloat() / cols
                // Example: 20 columns, 6 cell rows, slot 23 gives u 0.15 to 0.2, v 2/6 to 3/6 for
                // the primary and 3/6 to 4/6 for the secondary.
                val v = (row * 2).toFloat() / rows
                val vMid = (row * 2 + 1).toFloat() / rows
                val vBot = (row * 2 + 2).toFloat() / rows

                // Two left, top, right, bottom rects: primary first, secondary second.
                uvs[lastUsed] = floatArrayOf(
                    uLeft, v,      uRight, vMid,
                    uLeft, vMid,   uRight, vBot
                )
            }
            BitmapTile(atlasBitmap, lookup, uvs, hash)
        }
        // A null build keeps the previous atlas, which may itself be null.
        val finalBitmapAtlas = newBitmapAtlas?.also { spriteAtlas = it } ?: spriteAtlas

        // Block atlas: thumbnails of frames and pending frames, each id once.
        val oldBlockAtlas = blockAtlas
        val blockAtlasColorData = data.colorData
        val newBlockAtlas: BitmapCacheEntry? = run {
            // Ids are deduplicated across both lists, with rendered frames ahead of pending ones.
            val rendered: List<ColorItem> = blockAtlasColorData?.frames ?: emptyList()
            val pendingList: List<ColorItem> = blockAtlasColorData?.pendingFrames ?: emptyList()
            if (rendered.isEmpty() && pendingList.isEmpty()) return@run null

            var hash = 0
            val seen = HashSet<Int>()
            for (f in rendered + pendingList) {
                if (f.lastUsed < 0) continue
                val lu = f.lastUsed
                if (!seen.add(lu)) continue
                // Only ids whose first occurrence has a thumbnail enter the chain; the distinct id
                // count is mixed in afterwards.
                if (f.thumbnail != null) hash = hash * 31 + lu
            }
            hash = hash * 31 + seen.size
            if (oldBlockAtlas?.level == hash) return@run null  // caller reuses blockAtlas

            val thumbnails = ArrayList<Pair<Int, Bitmap>>()
            val seenIds = HashSet<Int>()
            for (f in rendered + pendingList) {
                if (f.lastUsed < 0) continue
                val lu = f.lastUsed
                if (!seenIds.add(lu)) continue
                // Because the id is marked seen before this check, a later duplicate that does
                // have a thumbnail is still skipped.
                val bmp = f.thumbnail ?: continue
                if (bmp.isRecycled) continue
                thumbnails.add(lu to bmp)
            }
            if (thumbnails.isEmpty()) return@run null

            // The first thumbnail sets the cell size, and the other thumbnails are scaled into it.
            val cellWidth = thumbnails[0].second.width
            val cellHeight = thumbnails[0].second.height
            if (cellWidth <= 0 || cellHeight <= 0) return@run null

            val maxPerRow = (BitmapCacheEntry.maxSize / cellWidth).coerceAtLeast(1)
            val cols = minOf(thumbnails.size, maxPerRow)
            // One cell row per slot row here, unlike the two in the sprite atlas.
            val rows = (thumbnails.size + cols - 1) / cols
            val entrySize = cols * cellWidth
            val atlasHeight = rows * cellHeight

            val atlasBitmap = BitmapCacheEntry.sharedBitmap.let {
                if (it != null && !it.isRecycled && it.width == entrySize && it.height == atlasHeight) {
                    it.eraseColor(0); it
                } else {
                    it?.recycle(); Bitmap.createBitmap(entrySize, atlasHeight, Bitmap.Config.ARGB_8888)
                }
            }.also { BitmapCacheEntry.sharedBitmap = it }
            val canvas = Canvas(atlasBitmap)
            val destRect = Rect()
            val lookup = LinkedHashMap<Int, Int>()
            for ((i, pair) in thumbnails.withIndex()) {
                val (lastUsed, bmp) = pair
                lookup[lastUsed] = i
                val column = i % cols
                val row = i / cols
                destRect.set(
                    column * cellWidth,
                    row * cellHeight,
                    column * cellWidth + cellWidth,
                    row * cellHeight + cellHeight
                )
                if (!bmp.isRecycled) canvas.drawBitmap(bmp, null, destRect, null)
            }
            val uvs = HashMap<Int, FloatArray>(lookup.size * 2)
            for ((lastUsed, i) in lookup) {
                val col = i % cols
                val row = i / cols
                // A single left, top, right, bottom rect per id.
                uvs[lastUsed] = floatArrayOf(
                    col.toFloat() / cols, row.toFloat() / rows,
                    (col + 1).toFloat() / cols, (row + 1).toFloat() / rows,
                )
            }
            BitmapCacheEntry(atlasBitmap, lookup, uvs, hash)
        }
        val finalBlockAtlas = newBlockAtlas?.also { blockAtlas = it } ?: blockAtlas

        val appCtx = context.applicationContext
        // Holds the mystery bitmap's width and height; when it is absent, 0 and 0 are passed.
        val densityDpi = mysteryBitmap?.let { it.width to it.height }
        // Captured now, so the build task sees these values as of this call even if the fields
        // later change.
        val sceneScaleCapture = firstScale
        val mysteryEnabledCapture = mysteryEnabled
        val viewportCapture = viewport

        // Only the latest scene build is kept.
        pendingUpdate?.cancel(false)
        // Only true after release, which shuts the executor down.
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor(GlSceneThreadFactory())
        }
        pendingUpdate = executor.submit(SceneBuildTask(this, data, appCtx, finalBitmapAtlas, finalBlockAtlas, sceneScaleCapture, mysteryEnabledCapture, densityDpi?.first ?: 0, densityDpi?.second ?: 0, viewportCapture))
    }

    /**
     * Hands the current transform ([viewport], or the scene's own) to the
     * renderer as an override and schedules one frame callback.
     */
    fun requestFrameUpdate() {
        val data = sceneData ?: return
        val motion = viewport
            ?: NewColorGlTransform(data.translateX, data.translateY, data.scaleX, data.scaleY)
        // Stays in place until SceneUpdateAction clears it when the next built scene is installed.
        renderState.viewOverride = motion
        if (!frameScheduled) {
            frameScheduled = true
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    override fun onDetachedFromWindow() {
        // Release comes before the superclass call, so the thread and loops stop while the view is
        // still attached.
        release()
        super.onDetachedFromWindow()
    }

    // ---- SurfaceTextureListener ----

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Undoes release, so queueAction accepts work again for the new surface.
        released = false
        val oldThread = renderThread
        renderThread = null
        // The old thread is quit before a replacement exists, so two threads never render at once.
        oldThread?.quit()
        val newThread = TextureEglRenderThread(
            surfaceTexture = surface,
            surfaceState = renderState,
            initialWidth = width,
            initialHeight = height,
            initialRenderMode = renderMode,
            threadName = "EditTextureRenderThread",
            perAcceptingProbeMs = 2000L,
        )
        // Published before draining; until the thread accepts work, queueAction keeps buffering.
        renderThread = newThread
        synchronized(queueLock) {
            // Replays the buffer oldest first into the new thread before start().
            while (pendingActions.isNotEmpty()) {
                newThread.queueAction(pendingActions.removeFirst())
            }
        }
        newThread.start()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        val thread = renderThread
        if (thread != null) {
            // The resize is handed to the render thread as a task; with no thread it is dropped.
            thread.queueAction(SurfaceSizeChangedTask(thread, width, height))
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        val thread = renderThread
        renderThread = null
        thread?.quit()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    companion object {
        /** Read (and unused) by the Java listeners of this view; a fixed 0 (no value is known). */
        const val stabilityVersion: Int = 0


        /**
         * Animates the scene so that the picture spans `ms` of
         * `ms + 2 * schedulerNumThreads` equal parts of a centered strip
         * `ratio` times the view width.
         */
        fun animateReveal(view: NewColorGlSceneView, ms: Int, ratio: Float, schedulerNumThreads: Int) {
            // Example: view width 1000, ratio 0.8, ms 10 and 5 threads give a strip of 800, a
            // padded count of 20, an effective width of 400, a frame offset of 200, initialTx 100
            // and finalTx 300.
            val data = view.sceneData ?: return
            val rawColorData = data.colorData ?: return
            val rawOriginalW = rawColorData.width
            val rawOriginalH = rawColorData.height
            if (rawOriginalW <= 0 || rawOriginalH <= 0) return

            val rawCurFinalTx = data.translateX
            val rawCurFinalTy = data.translateY
            val rawUw = data.scaleX
            val rawUh = data.scaleY

            val viewW = view.width.toFloat()
            val viewH = view.height.toFloat()

            val imGridWidPx = viewW * ratio
            val paddedCols = schedulerNumThreads * 2f + ms.toFloat()
            // With no threads the picture spans the whole strip.
            val effectiveWidth: Float = if (schedulerNumThreads > 0 && paddedCols > 0f) {
                ms.toFloat() * imGridWidPx / paddedCols
            } else {
                imGridWidPx
            }

            val imGridFrameXPx = ((imGridWidPx - effectiveWidth) / 2f).coerceAtLeast(0f)

            val targetUw = effectiveWidth / rawOriginalW
            // The same factor on both axes keeps the aspect ratio.
            val targetUh = targetUw

            val initialTx = (viewW - imGridWidPx) / 2f

            val finalTx = initialTx + imGridFrameXPx
            // Adds an eighth of the view height, a term proportional to the view width, and the
            // same horizontal offset as finalTx.
            val finalTy = viewH * 0.125f + viewW * 18.330002f / 360f + initialTx + imGridFrameXPx

            // A running reveal is cancelled so two animators never drive the transform together.
            view.animator?.cancel()

            val animator = android.animation.ValueAnimator.ofFloat(0f, 1f).apply {
                startDelay = 200L
                duration = 600L
                interpolator = DecelerateInterpolator()

                // The listener receives the start and target translation and scale for both axes.
                addUpdateListener(ColorTransitionListener(view, rawCurFinalTx, finalTx, rawCurFinalTy, finalTy, rawUw, targetUw, rawUh, targetUh))

                addListener(SceneAnimatorListener(view))
            }
            view.animator = animator

            // Enter continuous mode before starting; setRenderMode(1)
            // also requests a frame.
            view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)

            // While it is stored in view.animator, drawRunnable keeps requesting frames.
            animator.start()
        }

        /**
         * Unlike stopFrameLoop, this leaves the redraw runnable and frame callback in place.
         */
        @JvmStatic fun resetRenderMode(view: NewColorGlSceneView) {
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        }
    }

}
