/*
 * Draws a round colour swatch that can be toggled between a plain and a selected look. Setting
 * mColor recolours three lazily built paints from one base colour and a derived, slightly darker
 * and more saturated border colour, then redraws. onSizeChanged caches the view size, which onDraw
 * uses for the centre and for a radius of half the width. setSelect only stores the flag, so the
 * new look appears on the next draw.
 */
package com.gardebex.free_diy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 颜色选择视图
 * 用于显示和选择颜色的自定义视图
 */
class DiyColorSelectView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    // 主颜色画笔
    private val mCirclePaint: Paint by lazy {
        Paint().apply {
            color = mColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    // 边框画笔
    private val mBorderPaint: Paint by lazy {
        Paint().apply {
            color = deriveBorderColor(mColor)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = BORDER_WIDTH_LARGE.toFloat()
        }
    }

    // 颜色边框画笔
    private val mColorBorderPaint: Paint by lazy {
        Paint().apply {
            color = deriveBorderColor(mColor)
            isAntiAlias = true
            strokeWidth = BORDER_WIDTH_SMALL
            style = Paint.Style.STROKE
        }
    }

    // 当前颜色
    var mColor: Int = Color.BLACK
        set(value) {
            // The field is set first so that any paint first built by the lines below is created
            // with the new colour.
            field = value
            mCirclePaint.color = value
            mBorderPaint.color = deriveBorderColor(value)
            // Reuses the derived border colour instead of running the HSV conversion a second
            // time.
            mColorBorderPaint.color = mBorderPaint.color
            invalidate()
        }

    // 是否被选中
    private var mSelect: Boolean = false

    fun setSelect(select: Boolean) {
        mSelect = select
    }

    // 视图尺寸
    var mWidth: Int = 0
    var mHeight: Int = 0

    companion object {
        // 边框颜色调整值
        private const val HSV_ADJUSTMENT = 0.1f
        // 边框宽度
        private const val BORDER_WIDTH_LARGE = 4
        private const val BORDER_WIDTH_SMALL = 1.5f
        // 选中时内圆相对外圆的半径缩进
        private const val INNER_CIRCLE_RADIUS = 8f

        /**
         * 根据给定颜色派生边框颜色
         * @param color 基础颜色
         * @return 调整后的边框颜色
         */
        fun deriveBorderColor(color: Int): Int {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Example: a colour with saturation 0.5 and value 0.8 becomes saturation 0.6 and value
            // 0.7, keeping the same hue.
            hsv[1] += HSV_ADJUSTMENT
            hsv[2] -= HSV_ADJUSTMENT
            return Color.HSVToColor(hsv)
        }
    }

    /**
     * 绘制视图
     * @param canvas 画布对象
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = mWidth / 2f
        // The radius comes from the width alone, while the height only positions the centre
        // vertically.
        val radius = centerX

        if (mSelect) {
            // 选中状态绘制
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                radius - INNER_CIRCLE_RADIUS,
                mCirclePaint
            )
            // Outlines the inset circle with the thin stroke.
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                radius - INNER_CIRCLE_RADIUS,
                mColorBorderPaint
            )
            // The thick ring at full radius leaves an 8-pixel band between itself and the inset
            // circle, which marks the swatch as selected.
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                radius,
                mBorderPaint
            )
        } else {
            // 未选中状态绘制
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                radius,
                mCirclePaint
            )
            // The thick border is drawn over the edge of the full-size fill.
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                radius,
                mBorderPaint
            )
        }
    }

    /**
     * 当视图尺寸发生变化时调用
     * @param w 新的宽度
     * @param h 新的高度
     * @param oldw 旧的宽度
     * @param oldh 旧的高度
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // onDraw reads these cached values, so before the first size change the radius is 0.
        mWidth = w
        mHeight = h
    }
}
