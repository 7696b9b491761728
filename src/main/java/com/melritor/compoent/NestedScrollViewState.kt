/*
 * Holds a vertical offset kept between minOffset and 0, plus a NestedScrollConnection that splits
 * scroll and fling distance between that offset and the child content. In onPreScroll, upward
 * scrolls go to the offset before the child sees them. Downward scrolls reach the child first, and
 * in onPostScroll only the leftover pulls the offset back toward 0. After a fling, the leftover
 * velocity is run through settleNestedScrollView with decaySpec. The Saver keeps only the offset
 * and minOffset.
 */
package com.melritor.compoent

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.melritor.MyApp
import kotlin.math.abs
import kotlin.math.absoluteValue

@Stable
class NestedScrollViewState constructor(
    val decaySpec: DecayAnimationSpec<Float>,
    offset: Float,
    minOffset: Float
) {

    val screenHeight = mutableIntStateOf(MyApp.getContext().resources.displayMetrics.heightPixels)

    private val offsetState = mutableFloatStateOf(offset)

    /**
     * The JVM name avoids a clash between this getter and the getOffset function, since both would
     * compile to getOffset().
     */
    @get:JvmName("getOffsetValue")
    val offset: Float get() = offsetState.floatValue

    val minOffset = mutableFloatStateOf(minOffset)

    val hasDragged = mutableStateOf(false)

    val flingCount = mutableIntStateOf(0)

    /**
     * Writes made here always stay within minOffset..0.
     */
    fun updateOffset(value: Float) {
        offsetState.floatValue = value.coerceIn(minOffset.floatValue, 0f)
    }

    fun getOffset() = offsetState.floatValue

    val nestedScrollConnection = object : NestedScrollConnection {
        private var lastContentScrollY = 0f // 上一次content的滚动距离

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // 是否发生了拖动
            if ((abs(abs(available.y)) - lastContentScrollY).absoluteValue > 1) {
                hasDragged.value = true
            }
            lastContentScrollY = abs(available.y)

            // 首先判断手势滑动的方向
            val toContentScroll = available.y > 0

            // 如果手势是往下，那就要判断content是否全部展示了，如果全部展示了，那滑动都要给child去全权处理
            if (toContentScroll) {
                return Offset.Zero
            }

            val prevOffset = getOffset()
            // Example: with offset -100 and floor -300, available -50 moves the offset to -150 and
            // reports -50 consumed; at -280 only -20 is consumed and the child gets the rest.
            updateOffset(value = getOffset() + available.y)

            return Offset(0f, getOffset() - prevOffset)
        }

        override fun onPostScroll(consumed: Offset, available: Offset,source: NestedScrollSource): Offset {
            // child上面没有向上的区域了,要处理自己的滚动
            if (available.y < 0) {
                val prevOffset = getOffset()
                updateOffset(value = getOffset() + consumed.y)

                return Offset(0f, getOffset() - prevOffset)
            }
            // 如果有一段被消耗了，有一段没被消耗，可以滚动content
            if (consumed.y < 0) {
                val prevOffset = getOffset()
                updateOffset(value = getOffset() + consumed.y)

                return Offset(0f, getOffset() - prevOffset)
            }

            // 判断手势滑动的方向
            val toContentScroll = available.y > 0
            // A downward leftover moves the offset toward 0, capped at 0 by updateOffset.
            if (toContentScroll) {
                val prevOffset = getOffset()
                updateOffset(value = getOffset() + available.y)
                return Offset(0f, getOffset() - prevOffset)
            } else {
                // 如果child发生滚动，那把未消耗的距离给child即可
                return Offset(0f, 0f)
            }
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            return super.onPreFling(available)
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            hasDragged.value = false
            // The default NestedScrollConnection.onPostFling returns Velocity.Zero.
            val consumedByParent = super.onPostFling(consumed, available)

            // 对于content高度不够的，需要自己处理fling
            val remaining = settleNestedScrollView(
                velocity = available.y,
                decay = decaySpec
            )
            return consumedByParent + remaining
        }
    }

    companion object {
        // 保存offset和minOffset，恢复时使用传入的decay动画
        fun Saver(decaySpec: DecayAnimationSpec<Float>): Saver<NestedScrollViewState, *> = listSaver(
            save = { listOf(it.offset, it.minOffset.floatValue) },
            restore = { NestedScrollViewState(decaySpec, it[0], it[1]) }
        )
    }
}
