/*
 * Adds two timed phases around the inherited colouring replay through the beforeSteps and
 * afterSteps hooks. Each phase advances with the inherited tick and stops when tick returns false.
 * The cover and sparkle images are built lazily in drawFrame and kept until clearCache. coverTick
 * lives in the shared progress object, while sparkleTick is volatile, so other threads see its
 * latest value; resetProgress sets both back.
 */
package com.gardebex.free_diy.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseArray
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus
import java.util.Random

/**
 * The share video with a cover: when the cover flag is on, the finished picture ([coverBitmap])
 * shows first and fades out over 200 ticks before the replay; when the picture-end flag is on, a
 * sparkle layer ([sparkleBitmap]) fades in over 150 ticks after the last region.
 */
class ShareCoverVideoAnimator(
    stepCount: Int,
    dataName: String?,
    status: ColorShareAnimationStatus,
    viewWidth: Float,
    viewHeight: Float,
    scale: Float,
) : ShareVideoAnimator(stepCount, dataName, status, viewWidth, viewHeight, scale) {

    var coverBitmap: Bitmap? = null
        private set
    var sparkleBitmap: Bitmap? = null
        private set

    @Volatile
    var sparkleTick = 0
        private set

    init {
        // -1 means there is no cover phase: beforeSteps skips it and drawFrame builds no cover.
        progress.coverTick = if (status.videoShareCoverBegin) 0 else -1
    }

    override fun resetProgress() {
        super.resetProgress()
        progress.coverTick = if (status.videoShareCoverBegin) 0 else -1
        sparkleTick = 0
    }

    override fun beforeSteps(): Boolean {
        if (!status.videoShareCoverBegin || progress.coverTick < 0) return true
        while (progress.coverTick < COVER_TICKS) {
            // A false tick leaves coverTick as it is, so the next call resumes from there.
            if (!tick(TICK_MS)) return false
            progress.coverTick = progress.coverTick + 1
        }
        // -1 marks the cover as done until resetProgress sets it back to 0.
        progress.coverTick = -1
        return true
    }

    override fun afterSteps(): Boolean {
        if (!status.videoSharePicEnd) return true
        while (sparkleTick < SPARKLE_TICKS) {
            if (!tick(TICK_MS)) return false
            sparkleTick++
        }
        return true
    }

    override fun drawFrame(
        fillOrder: List<Int?>,
        colorData: ColorDataHelper,
        regionList: List<ColorRegion?>?,
        regionMap: SparseArray<ColorRegion>?,
        shapeMap: Map<Int, Bitmap>,
        canvas: Canvas,
        grayPaint: Paint,
    ) {
        if (coverBitmap == null && progress.coverTick >= 0) {
            // newViewBitmap may return null; the field then stays null and the next frame tries
            // again.
            coverBitmap = newViewBitmap()?.also { cover ->
                canvas.setBitmap(cover)
                canvas.scale(scale, scale)
                drawRegions(fillOrder, 0, fillOrder.size, regionMap, shapeMap, canvas)
            }
        }
        if (sparkleBitmap == null && status.videoSharePicEnd) {
            sparkleBitmap = newViewBitmap()?.also { drawSparkles(it) }
        }
        super.drawFrame(fillOrder, colorData, regionList, regionMap, shapeMap, canvas, grayPaint)
    }

    /** Scatters small white glints, placed the same way for the same picture. */
    private fun drawSparkles(bitmap: Bitmap) {
        val random = Random((dataName ?: "").hashCode().toLong())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        val canvas = Canvas(bitmap)
        val size = minOf(bitmap.width, bitmap.height).toFloat()
        repeat(40) {
            // Alpha runs from 120 to 255, as nextInt(136) gives 0 to 135.
            paint.alpha = 120 + random.nextInt(136)
            // The radius is 0.4% up to just under 1.4% of the shorter side; e.g. a 1000 px side
            // gives 4 to 14 px.
            canvas.drawCircle(random.nextFloat() * bitmap.width, random.nextFloat() * bitmap.height,
                size * (0.004f + random.nextFloat() * 0.01f), paint)
        }
    }

    override fun clearCache() {
        super.clearCache()
        // Nulling after recycling lets drawFrame build fresh bitmaps on the next run.
        coverBitmap?.let { if (!it.isRecycled) it.recycle() }
        coverBitmap = null
        sparkleBitmap?.let { if (!it.isRecycled) it.recycle() }
        sparkleBitmap = null
    }

    private companion object {
        const val COVER_TICKS = 200
        const val SPARKLE_TICKS = 150
        /**
         * Each tick is passed 10, so the cover takes 200 × 10 = 2000 ms of ticks and the sparkle
         * 150 × 10 = 1500 ms.
         */
        const val TICK_MS = 10L
    }
}
