/*
 * Eyedropper: reports the colour of the box under the finger through onColorChanged on tap, scroll
 * and fillLine. It falls back to DiyDataHelper.COLOR_INIT where no box is found, and it never
 * changes box colours. When the touch ends, through onTouchUp or commit, it switches back to the
 * toolFunction it was built with.
 */
package com.gardebex.free_diy.common

import com.gardebex.free_diy.view.ToolHandler
import com.gardebex.free_diy.inter.ToolFunction

class DiyPickToolFunction(viewHelper: DiyViewHelper, val toolFunction: ToolFunction) : ToolHandler(4) {
    private val mViewHelper = viewHelper

    init {
        helper = viewHelper
    }

    override fun onSingleTap(x: Int, y: Int): Boolean {
        //吸管获取当前颜色
        findBox(x, y)?.let {
            mViewHelper.onColorChanged(x.toFloat(), y.toFloat(), it.mDrawColor)
        } ?: let {
            mViewHelper.onColorChanged(x.toFloat(), y.toFloat(), DiyDataHelper.COLOR_INIT)
        }
        return false
    }

    override fun onScroll(dx: Float, dy: Float, x: Float, y: Float) {
        //吸管获取当前颜色
        findBox(x.toInt(), y.toInt())?.let {
            mViewHelper.onColorChanged(x, y, it.mDrawColor)
        } ?: let {
            mViewHelper.onColorChanged(x, y, DiyDataHelper.COLOR_INIT)
        }
    }

    override fun onTouchUp() {
        // If bindings is null, the tool stays selected.
        mViewHelper.bindings?.selectTool(toolFunction)
    }

    override fun fillLine(dx: Float, dy: Float, x: Float, y: Float, x2: Float, y2: Float) {
        // Only the segment's end point (x2, y2) is sampled.
        findBox(x2.toInt(), y2.toInt())?.let {
            mViewHelper.onColorChanged(x2, y2, it.mDrawColor)
        } ?: let {
            mViewHelper.onColorChanged(x2, y2, DiyDataHelper.COLOR_INIT)
        }
    }

    override fun commit() {
        mViewHelper.bindings?.selectTool(toolFunction)
    }

    override fun onReset() {
    }

    override fun onScale(scale: Float, x: Float, y: Float) {
    }
}
