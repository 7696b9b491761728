package com.gardebex.free_diy.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.gardebex.free_diy.common.DiyBucketToolFunction
import com.gardebex.free_diy.common.DiyEraseToolFunction
import com.gardebex.free_diy.common.DiyPickToolFunction
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.inter.ToolFunction
import kotlin.Unit

/**
 * 自定义触控视图类，用于处理手指触控和各种图形绘制工具操作。
 *
 * @property mTool 当前选中的工具功能，默认为手指工具。
 * @property toolHandler 工具处理器实例，负责具体的工具操作逻辑。
 */
class DiyTouchView(context: Context, attrs: AttributeSet?) : BaseColorTouchView(context, attrs, 0) {

    // 当前选中的工具功能
    var mTool = ToolFunction.Finger
    // 工具处理器，负责处理具体的工具操作
    private var toolHandler: ToolHandler? = null

    // 手指长按开始的回调方法，默认为空
    var mFingerLongPressStartFun: () -> Unit = {}

    /**
     * 绘制内容的方法，子类可以重写此方法自定义绘制逻辑。
     *
     * @param canvas 画布对象
     * @param viewHelper 视图帮助器
     */
    override fun drawContent(canvas: Canvas, viewHelper: DiyViewHelper) {
        // 这里可以添加自定义绘制逻辑
    }

    /**
     * 缩放操作的回调方法，转交给工具处理器。
     *
     * @param x1 第一个点的X坐标
     * @param y1 第一个点的Y坐标
     * @param x2 第二个点的X坐标
     * @param y2 第二个点的Y坐标
     * @param focusX 缩放焦点的X坐标
     * @param focusY 缩放焦点的Y坐标
     */
    override fun onScaleRotate(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        focusX: Float,
        focusY: Float
    ) {
        // 如果工具处理器不为空，调用其缩放方法
        toolHandler?.onScaleRotate(x1, y1, x2, y2, focusX, focusY)
    }

    /**
     * 视图滚动时的回调方法。
     *
     * @param x 滚动的X坐标
     * @param y 滚动的Y坐标
     * @param scale 滚动的缩放比例
     */
    override fun onScroll(x: Float, y: Float, scale: Float) {
        // 如果工具处理器不为空，调用其滚动方法
        toolHandler?.onScroll(x, y, scale)
    }

    /**
     * 获取最大缩放比例。
     *
     * @return 最大缩放比例
     */
    override fun getMaxScale(): Float {
        // 如果视图助手不为空且数据帮助器不为空，最大缩放比例为6.0f，否则为1.0f
        return if (mViewHelper != null && mViewHelper!!.dataHelper != null) 6.0f else 1.0f
    }

    /**
     * 获取最小缩放比例。
     *
     * @return 最小缩放比例
     */
    override fun getMinScale(): Float {
        // 如果视图助手不为空且数据帮助器不为空，返回数据帮助器的适合缩放比例，否则为1.0f
        return mViewHelper?.dataHelper?.fitScale ?: 1.0f
    }

    /**
     * 获取缩放矩阵的X轴缩放比例。
     *
     * @return 缩放矩阵的X轴缩放比例
     */
    override fun getScaleMatrixScaleX(): Float {
        // 如果视图助手不为空，返回其X轴缩放比例，否则为1.0f
        return mViewHelper?.getScaleX() ?: 1.0f
    }

    /**
     * 触摸事件按下时的回调方法。
     *
     * @param x 触摸点的X坐标
     * @param y 触摸点的Y坐标
     * @return 是否消费该事件
     */
    override fun onTouchDown(x: Int, y: Int): Boolean {
        // 如果工具处理器不为空，调用其触摸按下方法
        toolHandler?.onTouchDown(x, y)

        // Down is always reported as not consumed, whatever the tool handler does.
        return false
    }

    /**
     * 触摸事件移动时的回调方法。
     *
     * @param lastX 上一个触摸点的X坐标
     * @param lastY 上一个触摸点的Y坐标
     * @param x 当前触摸点的X坐标
     * @param y 当前触摸点的Y坐标
     */
    override fun onMove(lastX: Float, lastY: Float, x: Float, y: Float) {
        // 如果工具处理器不为空，调用其移动方法
        toolHandler?.onMove(lastX, lastY, x, y)
    }

    /**
     * 触摸事件取消时的回调方法。
     */
    override fun onTouchCancel() {
        // 如果工具处理器不为空，调用其触摸取消方法
        toolHandler?.onTouchCancel()
    }

    /**
     * 触摸事件抬起时的回调方法。
     */
    override fun onTouchUp() {
        // 如果工具处理器不为空，调用其触摸抬起方法
        toolHandler?.onTouchUp()
    }

    /**
     * 长按事件的回调方法。
     */
    override fun onLongPress() {
        // 如果工具处理器不为空，调用其长按方法
        toolHandler?.onLongPress()

        // 如果当前工具是手指工具，调用手指长按开始的回调方法
        if (mTool == ToolFunction.Finger) {
            // This fires after the handler's own long press and only for the finger tool.
            mFingerLongPressStartFun.invoke()
        }
    }

    /**
     * 设置选中颜色的方法。
     *
     * @param color 选中的颜色
     */
    fun setSelectColor(color: Int) {
        // 如果工具处理器不为空，调用其设置选中颜色方法
        toolHandler?.setSelectColor(color)
    }

    /**
     * 设置当前选中的工具功能。
     *
     * @param tool 工具功能枚举值
     */
    fun setToolFunction(tool: ToolFunction) {
        // 根据视图助手是否为空，按工具枚举的声明顺序创建对应的工具处理器实例
        val handler = mViewHelper?.run {
            // This maps by ordinal, so reordering or adding ToolFunction constants changes which
            // handler is created; any ordinal above 3 throws.
            when (tool.ordinal) {
                0 -> FillTool(this)
                1 -> DiyEraseToolFunction(this)
                2 -> DiyBucketToolFunction(this)
                // The shape handler receives mTool before it is updated below, which is the
                // previous tool and not the one being set.
                3 -> DiyPickToolFunction(this, mTool)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // 更新当前工具和工具处理器
        mTool = tool
        // With no helper attached, the handler becomes null, so later touch and colour calls are
        // ignored until this is called again.
        toolHandler = handler
    }
}
