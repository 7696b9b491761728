package com.gardebex.free_diy.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseArray
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus
import com.melritor.ui.view.NewColorVideoView
import kotlin.math.roundToInt

/**
 * Replays a finished colouring for the share video: run on an executor, it steps through the
 * [stepCount] regions in fill order (10 ms a step when the whole replay fits in 30 s, else 1 ms),
 * publishing the step as [ColorShareAnimationStatus.animationState] for the fill mask, and
 * [drawFrame] paints the regions filled so far into [frameBitmap] (view size, picture scaled by
 * [scale]).
 */
open class ShareVideoAnimator(
    @JvmField val stepCount: Int,
    @JvmField val dataName: String?,
    @JvmField val status: ColorShareAnimationStatus,
    @JvmField val viewWidth: Float,
    @JvmField val viewHeight: Float,
    @JvmField val scale: Float,
) : Runnable {

    class Progress {
        /** Regions shown so far. */
        @Volatile
        var currentStep = 0

        /** Cover fade tick, 0..200 while the cover shows; -1 once it is gone or not used. */
        @Volatile
        var coverTick = -1
    }

    val progress = Progress()

    @Volatile
    var running = false

    @Volatile
    var completed = false

    @Volatile
    var playedStep = 0

    /** Set to make the next frame repaint from the first region. */
    @Volatile
    var refresh = false

    var listener: NewColorVideoView.VideoPlayCallbacks? = null

    var frameBitmap: Bitmap? = null
        protected set

    private var drawnStep = 0

    fun refresh() {
        refresh = true
    }

    fun pause() {
        running = false
    }

    open fun resetProgress() {
        progress.currentStep = 0
        status.animationState = -1
        refresh = true
    }

    override fun run() {
        val delay = if (stepCount * 10L <= 30000L) 10L else 1L
        try {
            if (!beforeSteps()) return
            var step = playedStep
            while (running && step < stepCount) {
                step++
                playedStep = step
                progress.currentStep = step
                status.animationState = step - 1
                listener?.videoState?.postValue(null)
                Thread.sleep(delay)
            }
            if (running && step >= stepCount && afterSteps()) {
                completed = true
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        } finally {
            running = false
            if (completed) listener?.onVideoPlayEnd()?.postValue(true)
        }
    }

    /** Runs before the first step; false stops the replay. */
    protected open fun beforeSteps(): Boolean = true

    /** Runs after the last step; false leaves the replay not completed. */
    protected open fun afterSteps(): Boolean = true

    protected fun tick(delay: Long): Boolean {
        listener?.videoState?.postValue(null)
        Thread.sleep(delay)
        return running
    }

    /**
     * Paints the regions of [fillOrder] up to the current step into [frameBitmap], each with the
     * shape bitmap of its colour; only regions added since the last frame are drawn unless the
     * replay went back or [refresh] is set.
     */
    open fun drawFrame(
        fillOrder: List<Int?>,
        colorData: ColorDataHelper,
        regionList: List<ColorRegion?>?,
        regionMap: SparseArray<ColorRegion>?,
        shapeMap: Map<Int, Bitmap>,
        canvas: Canvas,
        grayPaint: Paint,
    ) {
        val frame = ensureFrame() ?: return
        val target = progress.currentStep.coerceIn(0, fillOrder.size)
        canvas.setBitmap(frame)
        if (refresh || target < drawnStep) {
            frame.eraseColor(Color.TRANSPARENT)
            drawnStep = 0
            refresh = false
        }
        canvas.scale(scale, scale)
        drawRegions(fillOrder, drawnStep, target, regionMap, shapeMap, canvas)
        drawnStep = target
    }

    protected fun drawRegions(
        fillOrder: List<Int?>, from: Int, to: Int,
        regionMap: SparseArray<ColorRegion>?, shapeMap: Map<Int, Bitmap>, canvas: Canvas,
    ) {
        val map = regionMap ?: return
        for (i in from until to) {
            val id = fillOrder[i] ?: continue
            val region = map.get(id) ?: continue
            val bmp = shapeMap[region.originalColor] ?: continue
            if (!bmp.isRecycled) canvas.drawBitmap(bmp, null, region.tRect, null)
        }
    }

    protected fun newViewBitmap(): Bitmap? {
        val w = viewWidth.roundToInt()
        val h = viewHeight.roundToInt()
        if (w <= 0 || h <= 0) return null
        return try {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    private fun ensureFrame(): Bitmap? {
        val frame = frameBitmap
        if (frame != null && !frame.isRecycled) return frame
        drawnStep = 0
        return newViewBitmap().also { frameBitmap = it }
    }

    open fun clearCache() {
        frameBitmap?.let { if (!it.isRecycled) it.recycle() }
        frameBitmap = null
        drawnStep = 0
    }

    open fun release() {
        running = false
        listener = null
        clearCache()
    }
}
