package com.gardebex.free_diy.view

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * Draws a white rounded border (2 dp) round a guide's highlight (the create and the community guides).
 */
class TownTouchConsumer(val activity: Activity, val radius: Int) : DrawableCallback {
    override fun draw(canvas: Canvas, rectF: RectF) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = 2 * activity.resources.displayMetrics.density
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
    }
}
