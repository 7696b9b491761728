/*
 * Draws a progress ring in a square view as an arc from twelve o'clock running clockwise in
 * proportion to percent. Setting percent stores a floored, rescaled value and redraws, while
 * onSizeChanged fits the arc's rectangle to the view.
 */
package com.gardebex.ad_common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import com.gardebex.ad_common.utils.createLazyNone
import com.gardebex.ad_common.utils.roundDownToOneDecimal

class ColorProgressCircleView(context: Context,attributeSet: AttributeSet?) : View(context,attributeSet,0)

{
    private val mPaintLazy = createLazyNone {
        Paint().apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.SQUARE
            style = Paint.Style.STROKE
            color = Color.parseColor("#7760D3")
            // 3 dp rounded to whole pixels: at density 2.75, 8.25 + 0.5 truncates to 8.
            strokeWidth = (3f * context.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        }
    }
    private val mRectLazy = createLazyNone { RectF()}

    val mPaint: Paint
        get() {
            return mPaintLazy.value
        }

    private val mRect: RectF
        get() {
            return mRectLazy.value
        }

    @FloatRange(from = 0.0,to = 100.0)
    var percent: Float = 0f
        set(value) {
            // The input is multiplied by 100 before flooring, so 0.456 is stored as 45.6 and drawn
            // as a 164.16° sweep.
            field = (value*100).roundDownToOneDecimal()
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val sweepAngle = (percent / 100f) * 360
        canvas.drawArc(mRect, 270f, sweepAngle, false, mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec's mode lands in width and its size in height, so the rebuilt width spec
        // copies the height spec.
        val width = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // 指定为正方形
        val wSpec = MeasureSpec.makeMeasureSpec(height,width)
        super.onMeasure(wSpec, heightMeasureSpec)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the line inside the view: stroke 8 on a 100×100 view
        // gives (4, 4, 96, 96).
        val offset = mPaint.strokeWidth / 2f
        mRect.set(0f + offset, 0f + offset, w-offset,h -offset)
    }
}
