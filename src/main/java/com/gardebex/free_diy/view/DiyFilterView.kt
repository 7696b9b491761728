package com.gardebex.free_diy.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.gardebex.free_diy.common.DiyDataHelper
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.common.Step
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

/**
 * DiyFilterView 是一个按步骤绘制填色结果的视图类，继承自 [BaseShareView] 并实现 [LifecycleObserver] 接口。
 *
 * 该视图主要功能包括：处理形状的绘制、管理颜色形状的 Bitmap、以及响应生命周期事件。
 *
 * @param context 上下文对象，用于访问资源和系统服务。
 * @param attrs 可选的属性集，包含在布局中定义的 XML 属性。
 * @param defStyleAttr 默认样式属性，用于设置视图的默认样式。
 */
open class DiyFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseShareView(context, attrs, defStyleAttr), LifecycleObserver {

    /** DiyViewHelper 是一个辅助类，用于管理与 Diy 视图相关的逻辑和状态 */
    var mViewHelper: DiyViewHelper? = null

    /** 视图在 X 轴上的平移量，默认为 0f */
    var transX = 0f

    /** 视图在 Y 轴上的平移量，默认为 0f */
    var transY = 0f

    /** 用于存储颜色形状的 Bitmap 映射，键为颜色值，值为对应的 Bitmap */
    var mColorShapeBitmap: HashMap<Int, Bitmap>? = null
        set(value) {
            // Replacing the map triggers a redraw; changing entries inside the existing map does
            // not.
            field = value
            invalidate() // 当 bitmap 映射发生变化时，重新绘制视图
        }

    /** 视图的缩放比例，默认为 1f */
    var mScale = 1f

    /** 用于存储需要绘制的形状的索引对的队列 */
    var mQueue = LinkedBlockingQueue<IndexPair>(1)

    /**
     * 延迟初始化的 Paint 对象，用于绘制视图中的形状。
     * 使用惰性加载机制，仅在首次访问时初始化。
     */
    private val mPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL // 设置绘制样式为填充
        }
    }

    /** 在收到 DESTROY 事件时提供资源释放的机会 */
    open fun releaseResources() {}

    /** 收到 DESTROY 事件时回调该函数 */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mViewHelper = null // 清空 DiyViewHelper 引用
        // Bitmaps are recycled before the map is cleared and dropped, so none stays reachable
        // after destruction.
        mColorShapeBitmap?.run {
            val bitmaps = values
            // 回收所有存储在 mColorShapeBitmap 中的 bitmap
            for (bitmap in bitmaps) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            this.clear() // 清空 bitmap 映射
        }
        // Runs the mColorShapeBitmap setter, which also calls invalidate.
        mColorShapeBitmap = null // 清空 BitMap 映射
        releaseResources() // 释放其他资源
    }

    /**
     * 视图绘制时调用，负责绘制形状。
     *
     * @param canvas 用于绘制的 Canvas 对象
     */
    override fun onDraw(canvas: Canvas) {
        drawShapes(canvas) // 调用 drawShapes 方法进行形状绘制
    }

    /**
     * 负责绘制视图中的形状，处理平移、缩放以及绘制过程中的颜色填充。
     *
     * @param canvas 用于绘制的 Canvas 对象
     */
    fun drawShapes(canvas: Canvas) {
        // 平移画布
        canvas.translate(transX, transY)
        // 缩放画布
        canvas.scale(mScale, mScale)

        val mViewHelper = this@DiyFilterView.mViewHelper
        mViewHelper?.run {
            val dataHelper = this.dataHelper // 获取数据助手
            // This is the last step's index, and -1 when there are no steps.
            val size = dataHelper.allSteps.size - 1

            // 从队列中获取索引对，如果没有则生成新的索引对
            val indexPair = mQueue.poll()
                ?: IndexPair(
                    size,
                    if (size < 0) -1 else (dataHelper.allSteps[size] as Step).indices.size - 1
                )

            // A negative stepIndex draws nothing beyond the translate and scale.
            if (indexPair.stepIndex < 0) {
                return@run // 如果索引对无效，直接返回
            }

            // 遍历到索引对指定的步骤为止
            for (index in 0..indexPair.stepIndex) {
                if (index < dataHelper.allSteps.size) {
                    // 根据索引对的步骤索引确定最后一步，决定绘制的矩形数量
                    val lastSize = if (index < indexPair.stepIndex) {
                        (dataHelper.allSteps[index] as Step).indices.size // 完整绘制
                    } else {
                        // The final step is drawn only up to boxIndex, which includes that box
                        // because the loop below is inclusive.
                        indexPair.boxIndex // 绘制到指定的索引
                    }

                    // 遍历每个步骤中的矩形，直到 lastSize 为止
                    for (i in 0..lastSize) {
                        if (i < (dataHelper.allSteps[index] as Step).indices.size) {
                            val diyBox = dataHelper.mBoxMap[(dataHelper.allSteps[index] as Step).indices[i]] // 获取对应的 DiyBox 对象
                            if (diyBox != null) {
                                // White steps are painted as plain rectangles, and every other
                                // colour uses its pre-built bitmap; a colour with no bitmap in the
                                // map is skipped silently.
                                if (dataHelper.allSteps[index].stepColor == DiyDataHelper.COLOR_WHITE) {
                                    // 如果步骤颜色为白色，使用矩形绘制颜色块
                                    mPaint.color =
                                        dataHelper.allSteps[index].stepColor // 设置画笔颜色
                                    canvas.drawRect(diyBox.mColorRect, mPaint) // 绘制矩形
                                } else {
                                    // 如果步骤颜色不是白色，使用 Bitmap 绘制颜色块
                                    val bitmap =
                                        mColorShapeBitmap?.get(dataHelper.allSteps[index].stepColor) // 获取对应的 Bitmap
                                    bitmap?.run {
                                        canvas.drawBitmap(
                                            this,
                                            null,
                                            diyBox.mColorRect,
                                            null
                                        ) // 绘制 Bitmap
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
