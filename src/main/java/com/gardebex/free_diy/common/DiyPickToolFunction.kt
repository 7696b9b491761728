package com.gardebex.free_diy.common

import com.gardebex.free_diy.inter.IDiyToolFunction
import com.gardebex.free_diy.inter.ToolFunction

class DiyPickToolFunction(viewHelper: DiyViewHelper, val toolFunction: ToolFunction) : IDiyToolFunction(viewHelper) {

    /**
     * Reports the color under the touch point, or COLOR_INIT where there is no box.
     */
    override fun singleClick(x: Int, y: Int): Boolean {
        //吸管获取当前颜色
        getClickNumIndex(x, y)?.let {
            mViewHelper.onPickMoveRefresh(x.toFloat(), y.toFloat(), it.mDrawColor)
        } ?: let {
            mViewHelper.onPickMoveRefresh(x.toFloat(), y.toFloat(), DiyDataHelper.COLOR_INIT)
        }
        return false
    }

    override fun singleMove(dx: Float, dy: Float, x: Float, y: Float) {
        //吸管获取当前颜色
        getClickNumIndex(x.toInt(), y.toInt())?.let {
            mViewHelper.onPickMoveRefresh(x, y, it.mDrawColor)
        } ?: let {
            mViewHelper.onPickMoveRefresh(x, y, DiyDataHelper.COLOR_INIT)
        }
    }

    override fun singleMoveUp() {
        mViewHelper.mDiyViewListener?.onPickUseEnd(toolFunction)
    }

    /**
     * Samples at the second coordinate pair (x2, y2), not at x, y.
     */
    override fun longPressMove(dx: Float, dy: Float, x: Float, y: Float, x2: Float, y2: Float) {
        getClickNumIndex(x2.toInt(), y2.toInt())?.let {
            mViewHelper.onPickMoveRefresh(x2, y2, it.mDrawColor)
        } ?: let {
            mViewHelper.onPickMoveRefresh(x2, y2, DiyDataHelper.COLOR_INIT)
        }
    }

    /**
     * Ending either gesture returns control through the listener with the tool passed in.
     */
    override fun longPressUp() {
        mViewHelper.mDiyViewListener?.onPickUseEnd(toolFunction)
    }

    override fun longPressStart() {
    }

    override fun onScale(x: Float, y: Float, scale: Float) {
    }
}
