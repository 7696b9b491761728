/*
 * Composites a colouring-share picture on an OpenGL render thread that it owns, inside a
 * TextureView. Each frame, the renderer calls prepareFrame through onPreRender. prepareFrame takes
 * one of three paths: DIY step playback when diyMode is set, the finished colour result when there
 * is no diyAnimator, or animator-driven video frames otherwise. Each path fills a base bitmap, a
 * byte mask and renderer flags before compositing. Callers must set up layout with
 * setColorViewData or setDiyData first, because the scale and sizes computed there feed bitmaps,
 * animators and masks. Work that touches render-thread state goes through runOnRenderThread, which
 * queues it until a thread exists. The render mode is continuous while something plays, and
 * prepareFrame posts a switch back to dirty-only rendering once playback stops.
 */
package com.melritor.ui.gl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.common.DiyDataHelper
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.ColorCanvasController
import com.gardebex.free_diy.view.PlaybackState
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PatternConfig
import com.gardebex.free_diy.view.PlaybackRunnable
import com.gardebex.free_diy.view.ShareCoverVideoAnimator
import com.gardebex.free_diy.view.ShareVideoAnimator

import java.util.ArrayDeque
import java.util.HashMap

import kotlin.math.roundToInt

/**
 * 填色分享页合成画布。
 *
 * 在独立的 EGL 渲染线程上绘制：DIY 回放、无动画的静态填色结果以及填色视频动画。
 * 每帧由 [prepareFrame] 准备底图和掩膜，再交给 [ShareGlSceneRenderer] 合成。
 */
class ShareGlSceneView(context: Context, attrs: AttributeSet?) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    /**
     * Shared with the render thread. Its onPreRender and onInitialized hooks are set both in init
     * and in startRenderThread, because onDetachedFromWindow clears onPreRender.
     */
    val renderer = ShareGlSceneRenderer(context.applicationContext)

    /**
     * Stores the mode given to each new render thread, so a thread started after a mode change
     * begins in that mode. invalidate requests a frame only when this is RENDERMODE_WHEN_DIRTY.
     */
    @Volatile
    var renderMode: Int = GLSurfaceView.RENDERMODE_WHEN_DIRTY

    /**
     * Set and cleared on the UI thread but read by requestRender and runOnRenderThread. It is null
     * from surface destruction, detach or releaseAll until the next startRenderThread.
     */
    @Volatile
    private var renderThread: TextureEglRenderThread? = null

    /**
     * Guards pendingActions. Blocks queued while no thread accepts work are replayed in order into
     * the next thread before it starts.
     */
    private val lock = Any()
    private val pendingActions = ArrayDeque<() -> Unit>()

    /**
     * Set on detach and cleared when a surface becomes available. While it is true,
     * runOnRenderThread drops blocks and resumeRender does nothing.
     */
    @Volatile
    private var released = false

    /**
     * Set by startVideoPlay. In the video path of prepareFrame it grants one extra frame before
     * the switch back to dirty-only rendering.
     */
    private var redrawPending = false

    var colorViewHelper: ColorCanvasController? = null
    var colorShapeBitmaps: MutableMap<Int, Bitmap>? = null
    var diyAnimator: ShareVideoAnimator? = null

    private var colorShareStatus: ColorShareAnimationStatus? = null
    /**
     * Saturation 0 turns shapes grey. drawColorLayer uses it, and it is passed to the animator's
     * drawFrame.
     */
    private val grayscalePaint: Paint

    // 动态视图参数（由 applyLayoutBounds 写入，部分值仅作状态记录）
    var scale: Float = 1f
    private var translateX: Float = 0f
    private var translateY: Float = 0f
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    /**
     * Holds the inverse of the ancestors' combined scale. applyLayout sets it as this view's
     * scaleX/scaleY to cancel that scale.
     */
    private var viewScale: Float = 1f
    var stepCount: Int = 0
    var dataName: String? = null

    /**
     * One byte per grid cell, maskWidth × maskHeight. Cells set to -1 (0xFF) are marked and all
     * others are 0. The buffer is reused while the size matches and shared by all three
     * prepareFrame paths. Allocating a new buffer clears maskFilled so the background texture is
     * re-uploaded at the new size.
     */
    private var maskBytes: ByteArray? = null
    private var maskWidth = 0
    private var maskHeight = 0

    /**
     * Backed by a 1×1 bitmap created once and handed to the animator's drawFrame on every video
     * frame.
     */
    private val sceneCanvas: Canvas

    /**
     * Chooses the DIY branch in prepareFrame and the mask size source in syncRendererParams.
     * setDiyData sets it and resetState clears it.
     */
    var diyMode = false

    var diyViewHelper: DiyViewHelper? = null
    var diyColorBitmaps: HashMap<Int, Bitmap>? = null
    /**
     * The running DIY runnable. Its running flag and its state's playing flag are both cleared
     * wherever playback stops.
     */
    private var diyPlayer: PlaybackRunnable? = null
    private var diyBitmap: Bitmap? = null
    /**
     * White fill for DIY steps whose colour equals DiyDataHelper.COLOR_WHITE.
     */
    private val fillPaint: Paint

    init {
        grayscalePaint = Paint().apply {
            val cm = ColorMatrix().apply { setSaturation(0f) }
            alpha = 255
            colorFilter = ColorMatrixColorFilter(cm)
        }

        sceneCanvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

        fillPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        // Non-opaque, so transparent pixels of the composited frame show what lies behind the
        // view.
        isOpaque = false
        surfaceTextureListener = this

        renderer.onPreRender = this::prepareFrame
        // Runs after the renderer sets up GL. It forces the static bitmap, the grey colour layer
        // and the white background texture to be built and uploaded again on the next frame.
        renderer.onInitialized = {
            needsRedraw = true
            needsColorUpdate = true
            maskFilled = false
        }
    }

    /**
     * True only while a DIY runnable exists and reports running.
     */
    val diyIsRunning: Boolean
        get() = diyPlayer?.running ?: false

    val videoIsRunning: Boolean
        get() = diyAnimator?.running ?: false

    /**
     * Records the mode for future threads and forwards it to the current one. Switching to
     * continuous also requests a frame so the loop starts at once.
     */
    private fun setShareRenderMode(mode: Int) {
        renderMode = mode
        renderThread?.setRenderMode(mode)
        if (mode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) requestRender()
    }

    /**
     * Besides the normal View invalidation, asks for a GL frame in dirty-only mode. In continuous
     * mode, frames come anyway.
     */
    override fun invalidate() {
        super.invalidate()
        if (renderMode == GLSurfaceView.RENDERMODE_WHEN_DIRTY) requestRender()
    }

    /**
     * released is set first so no further blocks get queued. The pending queue is then emptied and
     * the thread is told to quit. Clearing onPreRender keeps any last frame from calling back into
     * prepareFrame.
     */
    override fun onDetachedFromWindow() {
        released = true
        renderer.onPreRender = null
        synchronized(lock) {
            pendingActions.clear()
        }
        val rt = renderThread
        renderThread = null
        rt?.quit()
        super.onDetachedFromWindow()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        // A re-attached view gets a fresh surface, so queuing is allowed again before the thread
        // starts.
        released = false
        startRenderThread(texture, width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        renderThread?.onSurfaceSizeChanged(width, height)
    }

    /**
     * Returning true lets TextureView release the SurfaceTexture itself after the thread has been
     * told to quit.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        val rt = renderThread
        renderThread = null
        rt?.quit()
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    /**
     * Any previous thread is quit before the new one is built, so at most one thread is
     * referenced. Queued actions are moved into the new thread before start() and the first
     * requestDraw.
     */
    private fun startRenderThread(texture: SurfaceTexture, width: Int, height: Int) {
        renderThread?.quit()
        renderThread = null

        renderer.onPreRender = this::prepareFrame
        renderer.onInitialized = {
            needsRedraw = true
            needsColorUpdate = true
            maskFilled = false
        }

        val rt = TextureEglRenderThread(
            texture, width, height,
            renderer, renderMode,
            "ShareTextureRenderThread", 1500L,
        )
        renderThread = rt
        synchronized(lock) {
            while (pendingActions.isNotEmpty()) {
                rt.queueAction(pendingActions.removeFirst())
            }
        }
        rt.start()
        rt.requestDraw()
    }

    /**
     * Fast path: when the current thread reports isAccepting, the block goes straight to it.
     * Otherwise it is parked in pendingActions under the lock, with released checked again inside
     * so nothing is added after detach has cleared the queue.
     */
    private fun runOnRenderThread(block: () -> Unit) {
        if (released) return
        val rt = renderThread
        if (rt != null && rt.isAccepting) {
            rt.queueAction(block)
            return
        }
        synchronized(lock) {
            if (released) return
            pendingActions.addLast(block)
        }
    }

    /**
     * 分享画布的布局参数。
     */
    data class ShareLayoutBounds(
        val scale: Float,
        val picWidth: Float,
        val picHeight: Float,
        val transX: Float,
        val transY: Float,
        val viewScale: Float,
    )

    /**
     * 从基础视口尺寸、目标图像像素尺寸和父级缩放推导合成画布的布局参数。
     */
    fun computeLayoutBounds(
        baseWidth: Float, containerWidth: Float, imagePadding: Float,
        targetWidth: Int, targetHeight: Int,
    ): ShareLayoutBounds {
        /**
         * Base width is rounded to whole pixels, and both target sizes are clamped to at least 1
         * so later divisions stay finite.
         */
        val originalViewWidth = baseWidth.roundToInt().coerceAtLeast(1)
        val targetWidth = targetWidth.coerceAtLeast(1)
        val targetHeight = targetHeight.coerceAtLeast(1)
        /**
         * Multiplies the scaleX of every ancestor View, skipping non-positive values. Example:
         * parents at 0.8 and 0.5 give 0.4. A value of 0.995 later counts as 1.
         */
        var parentScale = 1f
        var p = parent as? View
        while (p != null) {
            val s = p.scaleX
            if (s > 0f) parentScale *= s
            p = p.parent as? View
        }
        // Clamp to at least 0.01; values within 0.01 of 1 are treated as 1.
        parentScale = parentScale.coerceAtLeast(0.01f)
        val viewScale = if (kotlin.math.abs(parentScale - 1f) > 0.01f) parentScale else 1f

        /**
         * Tries shrinking the width by 1..maxPadding pixels on each side so that width × scale /
         * targetHeight lands closer to a whole number. Example: width 1000, scale 1, targetHeight
         * 30 gives 33.333 (remainder 0.333). Padding 1 gives 998/30 = 33.267 (remainder 0.267),
         * which wins, so the final width is 998.
         */
        var padding = 0
        if (originalViewWidth > 2 && targetHeight > 0) {
            val stableScale = parentScale.coerceAtLeast(0.01f)
            var bestRemainder = pixelRemainder(originalViewWidth.toFloat(), stableScale, targetHeight)
            var bestPadding = 0
            // Scales above 1.01 may try up to 4 pixels per side; otherwise only 1 is tried.
            val maxPadding = if (stableScale > 1.01f) 4 else 1
            for (candidatePadding in 1..maxPadding) {
                val candidateTargetWidth = originalViewWidth - candidatePadding * 2
                if (candidateTargetWidth <= 0) break
                val candidateRemainder = pixelRemainder(
                    candidateTargetWidth.toFloat(), stableScale, targetHeight
                )
                // A candidate replaces the best only if it beats it by more than
                // PIXEL_REMAINDER_GAIN_EPSILON, so ties keep the smaller padding.
                if (candidateRemainder + PIXEL_REMAINDER_GAIN_EPSILON < bestRemainder) {
                    bestRemainder = candidateRemainder
                    bestPadding = candidatePadding
                }
            }
            // When no candidate improved, 1 pixel of padding is still used if the remainder is at
            // least PIXEL_REMAINDER_FENCE, or if the parent is scaled and any remainder is left.
            padding = when {
                bestPadding > 0 -> bestPadding
                bestRemainder >= PIXEL_REMAINDER_FENCE ||
                    (kotlin.math.abs(stableScale - 1f) > 0.01f && bestRemainder > 0f) -> 1

                else -> 0
            }
        }

        val adjustedViewWidth = originalViewWidth - padding * 2
        val inputViewWidth = if (adjustedViewWidth < 1) 1f else adjustedViewWidth.toFloat()
        /**
         * Render width is the padded width times the parent scale, rounded to whole pixels with a
         * minimum of 1.
         */
        val viewportRenderWidth0 = inputViewWidth * viewScale

        val viewportRenderWidth =
            viewportRenderWidth0.roundToInt().let { if (it < 1) 1f else it.toFloat() }
        /**
         * Centres the padded logical width in the container.
         */
        val translateX = (containerWidth - inputViewWidth) / 2f
        /**
         * The picture is square, with width and height both equal to the render width. scale maps
         * target units to pixels: 998 px over targetWidth 30 gives 33.27. viewScale is returned
         * inverted for applyLayout.
         */
        return ShareLayoutBounds(
            scale = viewportRenderWidth / targetWidth,
            picWidth = viewportRenderWidth,
            picHeight = viewportRenderWidth,
            transX = translateX,
            transY = imagePadding,
            viewScale = 1f / viewScale,
        )
    }

    /**
     * Returns the distance of pixels-per-target-unit from its nearest integer. Widths that round
     * to 0 pixels per unit count as no remainder. Example: 998 × 1 / 30 = 33.267 returns 0.267.
     */
    private fun pixelRemainder(logicalWidth: Float, viewScale: Float, targetHeight: Int): Float {
        if (logicalWidth <= 0f || targetHeight <= 0) return 0f
        val firstTargetRenderWidth = logicalWidth * viewScale / targetHeight
        val rounded = firstTargetRenderWidth.roundToInt().toFloat()
        if (rounded <= 0f) return 0f
        return kotlin.math.abs(firstTargetRenderWidth - rounded)
    }

    /**
     * Only stores the values. applyLayout pushes them onto the View, and the shape bitmaps and
     * animators read scale and the sizes.
     */
    fun applyLayoutBounds(bounds: ShareLayoutBounds) {
        scale = bounds.scale
        viewWidth = bounds.picWidth
        viewHeight = bounds.picHeight
        translateX = bounds.transX
        translateY = bounds.transY
        viewScale = bounds.viewScale
    }

    /**
     * A pivot at (0,0) makes scaleX/scaleY shrink toward the top-left, so the translation places
     * the corner exactly. If the view has no LayoutParams yet, a new one is created. Assigning
     * layoutParams makes the view lay out again.
     */
    fun applyLayout() {
        pivotX = 0f
        pivotY = 0f
        val lp = layoutParams ?: ViewGroup.LayoutParams(0, 0)
        lp.width = viewWidth.roundToInt()
        lp.height = viewHeight.roundToInt()
        layoutParams = lp
        scaleX = viewScale
        scaleY = viewScale
        translationX = translateX
        translationY = translateY
    }

    /**
     * 按当前动画进度把已填色区域写入掩膜并上传。
     */
    private fun fillColorMask(wx1: ColorCanvasController) {
        // The mask is sized by the colour data grid. An empty grid turns the overlay off instead
        // of uploading a zero-size texture.
        val colorData = wx1.colorData
        val maskWidth = colorData.width
        val maskHeight = colorData.height
        if (maskWidth <= 0 || maskHeight <= 0) {
            renderer.overlayEnabled = false
            return
        }
        val needSize = maskWidth * maskHeight
        val bytes = maskBytes
        // The buffer is reused and zeroed when the size is unchanged. A new size allocates a new
        // buffer and forces a new background upload.
        val result = if (bytes != null && this.maskWidth == maskWidth && this.maskHeight == maskHeight) {
            bytes.fill(0)
            bytes
        } else {
            ByteArray(needSize).also {
                maskBytes = it
                this.maskWidth = maskWidth
                this.maskHeight = maskHeight
                maskFilled = false
            }
        }

        // Marks the cells of indexList entries 0..animationState, clamped to the last entry.
        // Example: state 2 marks entries 0, 1 and 2. An empty list gives idx -1, so nothing is
        // marked. Entries whose id is null, has no sparse row, or has an out-of-range row index
        // are skipped.
        val animationState = colorShareStatus?.animationState ?: 0
        val listB = colorData.indexList
        val map = colorData.overlaySparse
        val idx = animationState.coerceAtMost(listB.size - 1)
        for (i in 0..idx) {
            val id = listB[i]
            if (id != null) {
                val row = map?.get(id)
                if (row != null) {
                    val index = row.index
                    if (index in result.indices) {
                        result[index] = -1
                    }
                }
            }
        }

        // The upload helper takes the existing id and returns the id to keep, which is stored back
        // every frame.
        renderer.maskTextureId = ShareGlSceneRenderer.uploadBytesTexture(
            renderer.maskTextureId, maskWidth, result, maskHeight,
        )
        // The all-white background texture only depends on the size, so it is uploaded once per
        // mask size.
        if (!maskFilled) {
            val white = ByteArray(needSize) { 0xFF.toByte() }
            renderer.backgroundTexture = ShareGlSceneRenderer.uploadBytesTexture(
                renderer.backgroundTexture, maskWidth, white, maskHeight,
            )
            maskFilled = true
        }
        renderer.overlayEnabled = true
    }

    /**
     * Cached grey colour layer built by drawColorLayer. needsColorUpdate forces a rebuild instead
     * of a plain re-upload.
     */
    private var colorBitmap: Bitmap? = null
    var needsColorUpdate = true

    /**
     * Recycles the shape and colour-layer bitmaps on the calling thread, drops the DIY inputs,
     * then runs resetState.
     */
    fun releaseBitmaps() {
        colorShapeBitmaps?.values?.forEach { if (!it.isRecycled) it.recycle() }
        colorShapeBitmaps?.clear()
        colorBitmap?.let { if (!it.isRecycled) it.recycle() }
        colorBitmap = null
        diyColorBitmaps = null
        diyViewHelper = null
        resetState()
    }

    /**
     * The new overlay map is built on the calling thread. The swap, the recycling of the old
     * bitmaps and the redraw flags run on the render thread, the same thread prepareFrame draws
     * from. Without a colorViewHelper, the map becomes null and both colour paths skip their
     * frames.
     */
    fun refreshColorShape(shape: PatternConfig) {
        val helper = colorViewHelper
        val newShape = helper?.let { it.colorData.buildOverlayMap(scale, shape) }
        runOnRenderThread {
            colorShapeBitmaps?.values?.forEach { if (!it.isRecycled) it.recycle() }
            colorShapeBitmaps?.clear()
            colorShapeBitmaps = newShape
            diyAnimator?.clearCache()
            needsRedraw = true
            needsColorUpdate = true
            maskFilled = false
            requestRender()
        }
    }

    /**
     * Cache for the finished static picture. needsRedraw tells prepareFrame to repaint it.
     */
    private var videoBitmap: Bitmap? = null
    var needsRedraw = true

    /**
     * Stops the runnable and resets the drawn markers to -1, so the next DIY frame repaints from
     * step 0.
     */
    fun stopDiyPlayback() {
        diyPlayer?.let { it.running = false; it.playbackState.playing = false }
        diyPlayer = null
        diyCanvas?.drawColor(0, PorterDuff.Mode.CLEAR)
        drawnStep = -1
        drawnIndex = -1
        setShareRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        requestRender()
    }

    /**
     * Shared with the PlaybackRunnable, which advances stepIndex and indexInStep. prepareFrame
     * reads it to decide how far to paint.
     */
    private var diyPlaybackState: PlaybackState? = null
    private var diyCanvas: Canvas? = null
    /**
     * The last step and index already painted into diyBitmap; -1 means nothing has been painted.
     * Together they let each frame paint only the new boxes.
     */
    private var drawnStep = -1
    private var drawnIndex = -1
    var diyWidth = 0
    var diyHeight = 0

    /**
     * Alpha given to the grey colour-layer texture.
     */
    private val overlayAlpha = 0.4f

    /**
     * True once the all-white background texture matches the current mask size.
     */
    private var maskFilled = false

    fun setPlaybackState(state: PlaybackState) {
        diyPlaybackState = state
    }

    /**
     * Scaled sizes and texture sizes are worked out here, but the frame request is what gets
     * queued. Going through runOnRenderThread means a request made before the surface exists is
     * replayed when the thread starts.
     */
    fun syncRendererParams() {
        val viewWidth = if (scale == 0f) 0 else (viewWidth / scale).roundToInt()
        val viewHeight = if (scale == 0f) 0 else (viewHeight / scale).roundToInt()
        val txW: Int
        val txH: Int
        if (diyMode) {
            txW = diyWidth
            txH = diyHeight
        } else {
            val d = colorViewHelper?.colorData
            txW = d?.width ?: 0
            txH = colorViewHelper?.colorData?.height ?: 0
        }
        runOnRenderThread { requestRender() }
    }

    /**
     * 使用 DIY 静态图作为分享底图，尺寸来自 dataHelper.mWidth * onePixelWidth。
     */
    fun setDiyData(diyViewHelper: DiyViewHelper, colorShapeBitmap: HashMap<Int, Bitmap>, topOffset: Float, availableWidth: Int, containerWidth: Int) {
        // Horizontal padding is fixed at 0 here. The mask later uses mWidth × mHeight, while the
        // layout uses onePixelWidth × mWidth as its target width.
        diyMode = true
        this.diyViewHelper = diyViewHelper
        diyColorBitmaps = colorShapeBitmap
        val dataHelper = diyViewHelper.dataHelper
        val padding = 0f
        applyLayoutBounds(computeLayoutBounds(
            baseWidth = availableWidth - 2f * padding,
            containerWidth = containerWidth.toFloat(), imagePadding = topOffset + padding,
            targetWidth = dataHelper.onePixelWidth * dataHelper.mWidth,
            targetHeight = dataHelper.mWidth,
        ))
        diyWidth = dataHelper.mWidth
        diyHeight = dataHelper.mHeight
        applyLayout()
        syncRendererParams()
    }

    fun startDiyPlay(listener: PlaybackRunnable.PlaybackListener, isRestart: Boolean) {
        // Nothing happens without a DIY helper. A missing playback state is created and kept so
        // later calls share it.
        val helper = diyViewHelper ?: return
        val state = diyPlaybackState ?: PlaybackState().also { diyPlaybackState = it }

        // A finished run that is not being restarted only redraws its final frame.
        if (!isRestart && state.finished) {
            requestRender()
            return
        }
        // A restart also clears the canvas and drawn markers. A plain resume keeps the state's
        // position and only stops the previous runnable.
        if (isRestart) {
            stopDiyPlayback()
        } else {
            diyPlayer?.let { it.running = false; it.playbackState.playing = false }
            diyPlayer = null
        }
        val renderFrame: () -> Unit = { requestRender() }
        val player = PlaybackRunnable(helper.dataHelper, state, renderFrame)
        player.running = false
        state.playing = false
        // A restart rewinds the shared state to -1, which makes prepareFrame skip frames until the
        // runnable advances it.
        if (isRestart) {
            state.stepIndex = -1; state.indexInStep = -1; state.playing = false; state.finished = false
        } else if (state.finished) {
            renderFrame()
            diyPlayer = player
            setShareRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
            return
        }
        // The runnable gets requestRender as its frame callback and runs on its own thread.
        // Continuous mode keeps frames coming while it plays.
        player.running = true
        state.playing = true; state.finished = false
        player.listener = listener
        listener.onVideoStart()
        Thread(player, "DiySharePlay").start()
        diyPlayer = player
        setShareRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
    }

    /**
     * 设置填色数据，并按其尺寸计算布局和形状位图。
     */
    fun setColorViewData(data: ColorCanvasController, topOffset: Float, availableWidth: Int, horizontalPadding: Int, containerWidth: Int) {
        // stepCount and dataName feed the animator that startShareAnimation creates later.
        val colorData = data.colorData
        stepCount = colorData.indexList.size
        dataName = colorData.mimeType
        val paddingPx = horizontalPadding.toFloat()
        applyLayoutBounds(computeLayoutBounds(
            baseWidth = availableWidth - 2f * paddingPx,
            containerWidth = containerWidth.toFloat(), imagePadding = topOffset + paddingPx,
            targetWidth = colorData.totalWidth, targetHeight = colorData.totalHeight,
        ))
        // Shape bitmaps are built at the scale computed just above, so the bounds must be applied
        // first.
        colorShapeBitmaps = colorData.buildOverlayMap(scale, colorData.currentListener)
        colorViewHelper = data

        applyLayout()
        syncRendererParams()
    }

    /**
     * 渲染线程每帧回调：按当前模式（DIY 回放 / 静态填色 / 视频动画）准备底图、掩膜和渲染参数。
     */
    private fun prepareFrame() {
        val view = this
        // DIY path: paints the playback state into diyBitmap incrementally, then rebuilds the cell
        // mask.
        if (view.diyMode) {
            val diyView = view.diyViewHelper ?: return
            val colorBitmapMap = view.diyColorBitmaps ?: return
            val state = view.diyPlaybackState ?: return
            val dataHelper = diyView.dataHelper
            val steps = dataHelper.allSteps
            if (steps.isEmpty()) return
            // A finished state targets the last index of the last step; otherwise the state's own
            // position is used. Before playback, the -1 values make this frame skip all
            // preparation.
            val toS = if (state.finished) steps.size - 1 else state.stepIndex
            val toIdx = if (state.finished) steps.last().indices.size - 1 else state.indexInStep
            if (toS < 0 || toIdx < 0) return

            val bw = view.viewWidth.roundToInt()
            val bh = view.viewHeight.roundToInt()
            if (bw <= 0 || bh <= 0) return
            val existing = view.diyBitmap
            // The bitmap is reallocated when it is missing, recycled or the wrong size. A new
            // bitmap is blank, so the drawn markers are reset.
            val needNew = !(existing != null && !existing.isRecycled && existing.width == bw && existing.height == bh)
            if (needNew) {
                try {
                    view.diyBitmap?.takeIf { !it.isRecycled }?.recycle()
                    view.diyBitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888)
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace(); return
                }
                view.drawnStep = -1
                view.drawnIndex = -1
            }
            // A new Canvas is made over the same bitmap each frame. The scale maps the box
            // rectangles to pixels, and diyCanvas keeps it for clears from other methods.
            val canvas = Canvas(view.diyBitmap!!)
            canvas.scale(view.scale, view.scale)
            view.diyCanvas = canvas

            // If the target moved backwards, the bitmap is cleared and repainted from the start.
            // Example: drawn (3,5) with target (3,2) triggers a clear.
            if (toS < view.drawnStep || (toS == view.drawnStep && toIdx < view.drawnIndex)) {
                canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                view.drawnStep = -1
                view.drawnIndex = -1
            }

            // Painting resumes just after the last drawn box. Example: drawn (2,4) with target
            // (4,1) paints step 2 from index 5 to its end, all of step 3, then step 4 indices
            // 0..1.
            val resumeS = if (view.drawnStep < 0) 0 else view.drawnStep
            val endS = toS.coerceAtMost(steps.size - 1)

            for (s in resumeS..endS) {
                if (s < view.drawnStep) continue
                val step = steps[s]
                val startI = if (s == view.drawnStep) view.drawnIndex + 1 else 0
                val endI = if (s < toS) step.indices.size - 1 else toIdx
                val endIClamped = endI.coerceAtMost(step.indices.size - 1)
                for (i in startI..endIClamped) {
                    val realIndex = step.indices[i]
                    // Boxes missing from mBoxMap are skipped. White steps get a plain rectangle,
                    // and other steps stretch that colour's bitmap into the box, provided it
                    // exists and is not recycled.
                    val box = dataHelper.mBoxMap[realIndex] ?: continue
                    if (step.stepColor == DiyDataHelper.COLOR_WHITE) {
                        canvas.drawRect(box.mColorRect, view.fillPaint)
                    } else {
                        val colorBmp = colorBitmapMap[step.stepColor]
                        if (colorBmp != null && !colorBmp.isRecycled) {
                            canvas.drawBitmap(colorBmp, null, box.mColorRect, null)
                        }
                    }
                }
            }
            view.drawnStep = toS
            view.drawnIndex = toIdx

            view.diyBitmap?.let { view.renderer.loadBitmap(it) }
            view.renderer.backgroundEnabled = false
            view.renderer.glowAlpha = 1f
            view.renderer.sparkleAlpha = 0f

            // Unlike the bitmap, the mask is rebuilt in full each frame from steps 0..toS. Each
            // box index is used directly as the cell position.
            val txW = view.diyWidth
            val txH = view.diyHeight
            val r = view.renderer
            if (txW > 0 && txH > 0) {
                val needSize = txW * txH
                val bytes = view.maskBytes
                val result = if (bytes != null && view.maskWidth == txW && view.maskHeight == txH) {
                    bytes.fill(0)
                    bytes
                } else {
                    ByteArray(needSize).also {
                        view.maskBytes = it
                        view.maskWidth = txW
                        view.maskHeight = txH
                        view.maskFilled = false
                    }
                }
                for (s in 0..toS.coerceAtMost(steps.size - 1)) {
                    val step = steps[s]
                    val endIClamped = (if (s < toS) step.indices.size - 1 else toIdx).coerceAtMost(step.indices.size - 1)
                    for (i in 0..endIClamped) {
                        val realIdx = step.indices[i]
                        if (realIdx in result.indices) result[realIdx] = -1
                    }
                }
                r.maskTextureId = ShareGlSceneRenderer.uploadBytesTexture(r.maskTextureId, txW, result, txH)
                if (!view.maskFilled) {
                    val white = ByteArray(needSize) { 0xFF.toByte() }
                    r.backgroundTexture = ShareGlSceneRenderer.uploadBytesTexture(r.backgroundTexture, txW, white, txH)
                    view.maskFilled = true
                }
                r.overlayEnabled = true
            } else {
                r.overlayEnabled = false
            }

            // Once playback is not playing, the mode switch is posted to the UI thread, where
            // renderThread is managed.
            if (!state.playing) {
                view.post { view.setShareRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY) }
            }
        } else {
            val animator = view.diyAnimator
            // Static path: shows every overlay in colour with a fully marked mask, then falls back
            // to dirty-only rendering.
            if (animator == null) {
                // 静态填色：没有动画时绘制完整的填色结果
                val helper = view.colorViewHelper ?: return
                val shapeMap = view.colorShapeBitmaps ?: return
                val bw = view.viewWidth.roundToInt()
                val bh = view.viewHeight.roundToInt()
                if (bw <= 0 || bh <= 0) return
                val existing = view.videoBitmap
                val needNew = !(existing != null && !existing.isRecycled && existing.width == bw && existing.height == bh)
                // A newly created bitmap is blank, so it needs a full repaint.
                if (needNew) {
                    try {
                        view.videoBitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888)
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace(); return
                    }
                    view.needsRedraw = true
                }
                val canvas = Canvas(view.videoBitmap!!)
                canvas.scale(view.scale, view.scale)

                // Repaints only when needsRedraw is set. Each overlaySparse entry draws the shape
                // bitmap for its originalColor into its tRect. Without overlaySparse, the frame
                // returns early and needsRedraw stays set.
                if (view.needsRedraw) {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                    val colorMap = helper.colorData.overlaySparse ?: return
                    for (i in 0 until colorMap.size()) {
                        val bg = colorMap.valueAt(i) ?: continue
                        val bmp = shapeMap[bg.originalColor] ?: continue
                        if (!bmp.isRecycled) {
                            canvas.drawBitmap(bmp, null, bg.tRect, null)
                        }
                    }
                    view.needsRedraw = false
                }

                view.videoBitmap?.let { view.renderer.loadBitmap(it) }
                view.renderer.backgroundEnabled = false
                view.renderer.glowAlpha = 1f
                view.renderer.sparkleAlpha = 0f

                val data = helper.colorData
                val txW = data.width
                val txH = data.height
                val r = view.renderer
                if (txW > 0 && txH > 0) {
                    val total = txW * txH
                    val bytes = view.maskBytes
                    // Every cell is marked (0xFF), so the whole picture is shown as filled.
                    val result = if (bytes != null && view.maskWidth == txW && view.maskHeight == txH) {
                        bytes.fill(0xFF.toByte())
                        bytes
                    } else {
                        ByteArray(total) { 0xFF.toByte() }.also {
                            view.maskBytes = it
                            view.maskWidth = txW
                            view.maskHeight = txH
                            view.maskFilled = false
                        }
                    }
                    r.maskTextureId = ShareGlSceneRenderer.uploadBytesTexture(r.maskTextureId, txW, result, txH)
                    if (!view.maskFilled) {
                        val white = ByteArray(total) { 0xFF.toByte() }
                        r.backgroundTexture = ShareGlSceneRenderer.uploadBytesTexture(r.backgroundTexture, txW, white, txH)
                        view.maskFilled = true
                    }
                    r.overlayEnabled = true
                } else {
                    r.overlayEnabled = false
                }

                view.post { view.setShareRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY) }
            } else {
                // Video path: the animator draws its frame first, then the cover animator's phase
                // flags choose between the cover fade, the sparkle end and the normal frame.
                val helper = view.colorViewHelper ?: return
                val shapeMap = view.colorShapeBitmaps ?: return
                animator.drawFrame(helper.colorData.indexList, helper.colorData, helper.colorData.overlays, helper.colorData.overlaySparse, shapeMap, view.sceneCanvas, view.grayscalePaint)
                if (animator is ShareCoverVideoAnimator) {
                    val phase = animator.progress.coverTick
                    val coverBegin = view.colorShareStatus?.videoShareCoverBegin == true
                    val picEnd = view.colorShareStatus?.videoSharePicEnd == true
                    val hasBg = view.colorShareStatus?.videoShareBackground == true
                    // During the cover phase, glow fades as tick rises: tick 50 gives 0.75 and
                    // tick 200 gives 0. The overlay and background are off.
                    if (phase >= 0 && coverBegin) {
                        animator.coverBitmap?.let { view.renderer.loadBitmap(it) }
                        view.renderer.glowAlpha = 1f - phase.toFloat() / 200
                        view.renderer.backgroundEnabled = false
                        view.renderer.sparkleAlpha = 0f
                        view.renderer.overlayEnabled = false
                    } else if (picEnd) {
                        // At the picture end, the sparkle bitmap is uploaded each frame and fades
                        // in: a sparkleTick of 75 gives alpha 0.5.
                        animator.sparkleBitmap?.let { bmp ->
                            view.renderer.sparkleTextureId = ShareGlSceneRenderer.uploadBitmapTexture(view.renderer.sparkleTextureId, bmp)
                            view.renderer.sparkleWidth = bmp.width
                            view.renderer.sparkleHeight = bmp.height
                        }
                        view.renderer.sparkleAlpha = animator.sparkleTick.toFloat() / 150
                        view.renderer.backgroundEnabled = hasBg
                        view.renderer.glowAlpha = 1f
                        view.drawColorLayer(helper)
                        animator.frameBitmap?.let { view.renderer.loadBitmap(it) }
                        view.fillColorMask(helper)
                    } else {
                        view.renderer.backgroundEnabled = hasBg
                        view.renderer.glowAlpha = 1f
                        view.renderer.sparkleAlpha = 0f
                        view.drawColorLayer(helper)
                        animator.frameBitmap?.let { view.renderer.loadBitmap(it) }
                        view.fillColorMask(helper)
                    }
                } else {
                    view.renderer.backgroundEnabled = view.colorShareStatus?.videoShareBackground == true
                    view.renderer.glowAlpha = 1f
                    view.renderer.sparkleAlpha = 0f
                    view.drawColorLayer(helper)
                    animator.frameBitmap?.let { view.renderer.loadBitmap(it) }
                    view.fillColorMask(helper)
                }
                // While the animator runs, the flag is cleared every frame. On a stopped frame, a
                // flag left by startVideoPlay is consumed instead of posting the switch, which
                // keeps continuous mode for one more frame.
                if (!animator.running) {
                    if (view.redrawPending) {
                        view.redrawPending = false
                    } else {
                        view.post { view.setShareRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY) }
                    }
                } else {
                    view.redrawPending = false
                }
            }
        }
    }

    private fun drawColorLayer(helper: ColorCanvasController) {
        // The grey layer only exists when the share background is on.
        if (colorShareStatus?.videoShareBackground != true) return
        // Only needsColorUpdate rebuilds the layer. A missing or zero-size texture without that
        // flag just re-uploads the cached bitmap, or skips if none is cached.
        if (needsColorUpdate || renderer.colorTextureId == 0 || renderer.colorTextureWidth <= 0 || renderer.colorTextureHeight <= 0) {
            if (!needsColorUpdate) {
                val bitmap = colorBitmap?.takeIf { !it.isRecycled } ?: return
                renderer.colorTextureId = ShareGlSceneRenderer.uploadBitmapTexture(renderer.colorTextureId, bitmap)
                renderer.colorTextureWidth = bitmap.width
                renderer.colorTextureHeight = bitmap.height
                renderer.colorTextureAlpha = overlayAlpha
                return
            }
            val shapeMap = colorShapeBitmaps ?: return
            val cqs = helper.colorData.overlays ?: return
            val bw = viewWidth.roundToInt()
            val bh = viewHeight.roundToInt()
            if (bw <= 0 || bh <= 0 || scale <= 0f) return

            val existing = colorBitmap
            val needNew = !(existing != null && !existing.isRecycled && existing.width == bw && existing.height == bh)
            // A missing, recycled or wrong-size bitmap is replaced; a bitmap that fails to
            // allocate leaves the flag set so the next frame tries again.
            if (needNew) {
                colorBitmap?.takeIf { !it.isRecycled }?.recycle()
                try {
                    colorBitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888)
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace(); return
                }
            }
            val canvas = Canvas(colorBitmap!!)
            canvas.scale(scale, scale)
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            // Overlays with grayColor -1 or 0 are left out, and all others are drawn desaturated
            // through grayscalePaint.
            for (cq in cqs) {
                if (cq == null) continue
                val phase = cq.grayColor
                if (phase == -1 || phase == 0) continue
                val bmp = shapeMap[cq.originalColor] ?: continue
                if (!bmp.isRecycled) {
                    canvas.drawBitmap(bmp, null, cq.tRect, grayscalePaint)
                }
            }
            // 上传到 GL 贴图
            colorBitmap?.let {
                renderer.colorTextureId = ShareGlSceneRenderer.uploadBitmapTexture(renderer.colorTextureId, it)
                renderer.colorTextureWidth = it.width
                renderer.colorTextureHeight = it.height
                renderer.colorTextureAlpha = overlayAlpha
            }
            // The flag is cleared only after a successful build and upload.
            needsColorUpdate = false
        }
    }

    fun startShareAnimation(colorShareAnimationStatus: ColorShareAnimationStatus, isHistoryStartMode: Boolean, immediateStart: Boolean) {
        // resetState runs first, which also leaves DIY mode. The animator receives the current
        // view size and scale, so layout must already be applied. A history start uses
        // ShareCoverVideoAnimator.
        resetState()
        colorShareStatus = colorShareAnimationStatus
        diyAnimator = if (isHistoryStartMode == false) ShareVideoAnimator(
            stepCount, dataName, colorShareAnimationStatus,
            viewWidth, viewHeight, scale,
        )
        else ShareCoverVideoAnimator(
            stepCount, dataName, colorShareAnimationStatus,
            viewWidth, viewHeight, scale,
        )
        if (immediateStart) {
            startVideoPlay(false)
        } else {
            setShareRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
            requestRender()
        }
    }

    /**
     * A restart zeroes the step counters and progress. The animator is submitted to the executor
     * only when it is not already running, so repeated calls do not start a second run.
     */
    fun startVideoPlay(isRestart: Boolean) {
        val animator = diyAnimator
        if (animator != null) {
            AndroidLogger.i("ShareGlSceneView", "startPlay = $isRestart")
            if (isRestart) {
                animator.playedStep = 0
                animator.progress.currentStep = 0
                animator.resetProgress()
            }
            animator.playedStep = animator.progress.currentStep
            if (!animator.running) {
                animator.running = true
                animator.completed = false
                DataBaseManager.getInstance().getExecutors().execute(animator)
                animator.listener?.onVideoPlayStart()?.postValue(null)
            }
        }
        // Marks a pending redraw so the first stopped frame afterwards keeps continuous mode.
        redrawPending = true
        setShareRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
    }

    fun enableContinuousRender() {
        setShareRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
    }

    /**
     * Clears running, so the next video frame sees a stopped animator and drops to dirty-only
     * rendering.
     */
    fun pauseVideo() {
        diyAnimator?.running = false
        setShareRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
    }

    /**
     * Keeps diyPlayer and its state position, so startDiyPlay with isRestart false resumes from
     * there.
     */
    fun pauseDiy() {
        diyPlayer?.let { it.running = false; it.playbackState.playing = false }
        setShareRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        requestRender()
    }

    /**
     * 视图可用时确保渲染线程存在，并按播放状态恢复渲染模式。
     */
    fun resumeRender() {
        // A thread is recreated only when the view is attached and its SurfaceTexture is
        // available. The mode follows whichever player is active.
        if (released || !isAvailable) return
        if (renderThread == null) {
            val texture = surfaceTexture ?: return
            startRenderThread(texture, width, height)
        }
        syncRendererParams()
        val playing = diyAnimator?.running == true || diyPlaybackState?.playing == true
        setShareRenderMode(if (playing) GLSurfaceView.RENDERMODE_CONTINUOUSLY else GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        requestRender()
    }

    /**
     * Does nothing while no render thread exists.
     */
    fun requestRender() {
        renderThread?.requestDraw()
    }

    /**
     * Fields the UI thread owns are reset here. Bitmaps that prepareFrame draws into are recycled
     * inside a block queued on the render thread.
     */
    private fun resetState() {
        diyAnimator?.release(); diyAnimator = null
        colorShareStatus = null
        renderer.glowAlpha = 1f
        renderer.backgroundEnabled = true
        renderer.sparkleAlpha = 0f
        renderer.overlayEnabled = false
        maskFilled = false
        maskBytes = null
        maskWidth = 0
        maskHeight = 0
        diyPlayer?.let { it.running = false; it.playbackState.playing = false; it.listener = null }
        diyPlayer = null
        runOnRenderThread {
            videoBitmap?.let { if (!it.isRecycled) it.recycle() }
            videoBitmap = null
            needsRedraw = true
            diyBitmap?.let { if (!it.isRecycled) it.recycle() }
            diyBitmap = null
            diyCanvas = null
            drawnStep = -1
            drawnIndex = -1
        }
        diyPlaybackState = null
        diyMode = false
        setShareRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
    }

    fun releaseAll() {
        // Textures are released after the thread quits. released stays false, so resumeRender can
        // start a new thread, whose initGl sets the renderer up again.
        if (released) return
        // Both players are stopped and the thread is quit before the bitmaps are recycled;
        // renderer.release runs last.
        diyAnimator?.running = false
        diyPlayer?.let { it.running = false; it.playbackState.playing = false }
        diyPlayer = null
        renderThread?.quit()
        renderThread = null
        diyAnimator?.clearCache()
        videoBitmap?.let { if (!it.isRecycled) it.recycle() }
        videoBitmap = null
        needsRedraw = true
        colorBitmap?.let { if (!it.isRecycled) it.recycle() }
        colorBitmap = null
        needsColorUpdate = true
        diyBitmap?.let { if (!it.isRecycled) it.recycle() }
        diyBitmap = null
        diyCanvas = null
        drawnStep = -1
        drawnIndex = -1
        maskFilled = false
        maskBytes = null
        maskWidth = 0
        maskHeight = 0
        renderer.release()
    }

    /**
     * The swap happens on the render thread. The canvas is cleared and the markers reset so every
     * box is repainted with the new colours.
     */
    fun setDiyColorShapeBitmap(bitmap: HashMap<Int, Bitmap>) {
        runOnRenderThread {
            diyColorBitmaps = bitmap
            diyCanvas?.drawColor(0, PorterDuff.Mode.CLEAR)
            drawnStep = -1
            drawnIndex = -1
            requestRender()
        }
    }
}

/**
 * A remainder at or above this still forces 1 pixel of padding when no candidate improved.
 */
private val PIXEL_REMAINDER_FENCE = 0.02f
/**
 * The smallest improvement a padding candidate needs in order to be chosen.
 */
private val PIXEL_REMAINDER_GAIN_EPSILON = 0.001f
