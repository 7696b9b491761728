/*
 * Paints boxes with mSelectDrawColor on a tap or along a long-press drag; a plain move pans and a
 * pinch zooms. A tap saves its single change at once through savePicIndex. A drag expects calls in
 * the order longPressStart, then repeated longPressMove, then longPressUp. Start clears
 * mLongStepData, each move appends previous colours to it, and up saves them as one batch before
 * clearing it.
 */
package com.gardebex.free_diy.common

import com.gardebex.free_diy.bean.DiyBox
import com.gardebex.free_diy.inter.IDiyToolFunction

/**
 * des: 允许整图连续填色（长按后拖动，填涂手指到达的方格）
 */
open class DiyFingerToolFunction(viewHelper: DiyViewHelper) : IDiyToolFunction(viewHelper) {

    val mLongStepData = ArrayList<Point>()

    override fun singleMoveUp() {

    }

    override fun singleClick(x: Int, y: Int): Boolean {
        //是否点击在涂色区域内
        if (x < mViewHelper.mViewTouchRect.left || x > mViewHelper.mViewTouchRect.right || y < mViewHelper.mViewTouchRect.top || y > mViewHelper.mViewTouchRect.bottom) {
            return false
        }
        getClickNumIndex(x, y)?.let {
            if (it.mDrawColor == mViewHelper.mSelectDrawColor) return@let
            // The third argument is read before the box is repainted, so it is the box's previous
            // colour.
            mViewHelper.mDataHelper.savePicIndex(it, mViewHelper.mSelectDrawColor, it.mDrawColor)
            it.mDrawColor = mViewHelper.mSelectDrawColor
            mViewHelper.onClickRefresh()
            mViewHelper.onFingerBomb(it.mColorRect, it.mDrawColor)
        }
        // Returns false even after a box was painted.
        return false
    }

    override fun singleMove(x: Float, y: Float, dx: Float, dy: Float) {
        mViewHelper.apply {
            checkBorderWhenTranslate(x, y)
            onMoveRefresh()
        }
    }

    override fun longPressMove(dx: Float, dy: Float, x: Float, y: Float, x2: Float, y2: Float) {
        val maxMove = mViewHelper.run {
            // The number of samples is the drag distance divided by 5, plus 1. For dx=30 and dy=40
            // the distance is 50, giving 11 samples at fractions 0/11 to 10/11, so the last sample
            // stops short of (x+dx, y+dy).
            val moveS = Math.sqrt(Math.abs(dx) * Math.abs(dx).toDouble() + Math.abs(dy) * Math.abs(dy).toDouble())
            (moveS / 5 + 1).toInt()
        }
        for (index in 0 until maxMove) {
            getClickNumIndex((dx / maxMove * index + x).toInt(), (dy / maxMove * index + y).toInt())?.let {
                // Once a box is painted it matches the selected colour, so later samples or moves
                // over it add no duplicate entry.
                if (it.mDrawColor == mViewHelper.mSelectDrawColor) return@let
                mLongStepData.add(Point(it.mDrawColor, it));
                it.mDrawColor = mViewHelper.mSelectDrawColor
                mViewHelper.onLongPressData(it)
                mViewHelper.onFingerBomb(it.mColorRect, it.mDrawColor)
            }
        }
        mViewHelper.onLongPressData(null)
    }

    override fun longPressUp() {
        // A drag that painted nothing saves no step but still refreshes.
        if (mLongStepData.size > 0) {
            mViewHelper.mDataHelper.savePicIndexes(mLongStepData, false, mViewHelper.mSelectDrawColor)
        }
        mViewHelper.onClickRefresh()
        mLongStepData.clear()
    }

    override fun longPressStart() {
        mLongStepData.clear()
        mViewHelper.onClickRefresh()
    }

    override fun onScale(x: Float, y: Float, scale: Float) {
        mViewHelper.apply {
            checkBorderWhenScale(x, y, scale)
            onScaleRefresh(x)
        }
    }
}
