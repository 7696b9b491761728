package com.gardebex.free_diy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.gardebex.free_diy.common.DiyDataHelper
import com.gardebex.free_diy.common.DiyViewHelper

class DiyPickView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs, 0) {

    // 定义画笔，用于绘制颜色圆和边框
    private val mColorPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL // 填充样式
            color = DiyDataHelper.COLOR_WHITE // 默认颜色为白色
            isAntiAlias = true // 开启抗锯齿
        }
    }

    private val mBorderPaint: Paint by lazy {
        Paint().apply {
            // The grey outline keeps a white fill visible against a light background.
            color = Color.parseColor("#E5E5E5") // 边框颜色
            style = Paint.Style.STROKE // 边框样式
            strokeWidth = 4f // 边框宽度
            isAntiAlias = true // 开启抗锯齿
        }
    }

    // 圆心坐标
    var mCenterX = 0f
    var mCenterY = 0f

    /**
     * 绑定视图帮助类，初始化圆心位置
     *
     * @param viewHelper DiyViewHelper 用于处理视图相关逻辑
     */
    override fun attachToHelper(viewHelper: DiyViewHelper) {
        super.attachToHelper(viewHelper)
        val rect = viewHelper.containerRect // 获取容器矩形区域
        mCenterX = (rect.left + rect.right) / 2f // 计算圆心X坐标
        val dataHelper = viewHelper.dataHelper // 获取数据帮助类
        // 计算圆心Y坐标
        mCenterY =
            (rect.top + rect.bottom) / 2f - dataHelper.mHeight * dataHelper.onePixelWidth / 2 * viewHelper.getScaleX() - 0f * viewHelper.getScaleX()
    }

    /**
     * 绘制内容的方法，此视图不做额外绘制
     *
     * @param canvas 画布对象，用于绘制
     * @param viewHelper DiyViewHelper 实例
     */
    override fun drawContent(canvas: Canvas, viewHelper: DiyViewHelper) {
    }

    /**
     * 视图绘制时调用的方法
     *
     * @param canvas 画布对象，用于绘制
     */
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until attachToHelper has run and set the centre.
        if (mViewHelper != null) {
            // 绘制颜色圆
            canvas.drawCircle(mCenterX, mCenterY, 80f, mColorPaint)
            // 绘制边框圆
            canvas.drawCircle(mCenterX, mCenterY, 80f, mBorderPaint)
        }
    }

    /**
     * 当颜色变化时触发的回调
     *
     * @param cx 新的圆心X坐标
     * @param cy 新的圆心Y坐标
     * @param color 新的颜色值
     */
    override fun onColorChanged(cx: Float, cy: Float, color: Int) {
        // The centre follows the picked point, so the circle tracks the finger.
        mCenterX = cx // 更新圆心X坐标
        mCenterY = cy // 更新圆心Y坐标
        mColorPaint.color = color // 更新颜色画笔
        invalidate() // 请求重新绘制
    }
}
