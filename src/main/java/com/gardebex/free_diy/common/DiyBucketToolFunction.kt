/*
 * Flood-fills the connected region that shares the tapped box's colour with the current colour,
 * and saves every recoloured box as a single undo step. In onSingleTap, bucketFill walks the grid
 * breadth-first from the tapped box. For each visited box, fillCorrectColor records its previous
 * colour in mLongStepData and repaints it. That list is then turned into two matching arrays for
 * addStep and cleared. Scroll pans the matrix and scale zooms; the other touch callbacks do
 * nothing.
 */
package com.gardebex.free_diy.common

import com.gardebex.free_diy.bean.DiyBox
import com.gardebex.free_diy.view.ToolHandler
import java.util.LinkedList
import java.util.Queue

class DiyBucketToolFunction(viewHelper: DiyViewHelper) : ToolHandler(3) {
    private val mViewHelper = viewHelper

    init {
        helper = viewHelper
    }

    val mLongStepData = ArrayList<Point>()

    override fun onTouchUp() {
    }

    override fun fillLine(dx: Float, dy: Float, x: Float, y: Float, x2: Float, y2: Float) {
    }

    override fun commit() {
    }

    override fun onReset() {
    }

    override fun onSingleTap(x: Int, y: Int): Boolean {
        mLongStepData.clear()
        findBox(x, y)?.let {
            // Tapping a box that already has the current colour returns false before any work is
            // done, so no empty step is recorded.
            if (it.mDrawColor == mViewHelper.currentColor) return false
            bucketFill(it)
            // The two arrays are built from the same list in fill order, so position i in both
            // refers to the same box: its index and its previous colour.
            mViewHelper.dataHelper.addStep(mViewHelper.currentColor, IntArray(mLongStepData.size) { i -> mLongStepData[i].box.mColorIndex },
                IntArray(mLongStepData.size) { i -> mLongStepData[i].pointOldColor }, true)
            mViewHelper.onDataChanged()
            mLongStepData.clear()
            return true
        }
        return false
    }

    fun bucketFill(box: DiyBox) {
        val boxQueue: Queue<Int> = LinkedList<Int>()
        // checkedIndex marks indices already queued, so each box is enqueued at most once even
        // when several neighbours reach it.
        val checkedIndex = HashMap<Int, Boolean>()

        checkedIndex[box.mColorIndex] = true
        boxQueue.add(box.mColorIndex)
        // The region colour is read before the loop because fillCorrectColor repaints the seed box
        // on the first pass.
        val originColor = box.mDrawColor
        val totalCount = mViewHelper.dataHelper.mBoxMap.size
        // Boxes are numbered row by row (yIndex * mWidth + xIndex), so a run of mWidth indices is
        // one line of the grid.
        val heightCount = mViewHelper.dataHelper.mWidth
        while (boxQueue.size > 0) {
            val bIndex = boxQueue.remove()
            fillCorrectColor(bIndex)
            // The left neighbour is skipped in the first column, so a fill does not wrap into the
            // previous row; with width 10, index 20 never reaches 19.
            if (bIndex % heightCount != 0) {
                addToBucketListIfNecessary(originColor, bIndex - 1, boxQueue, checkedIndex)
            }
            if (bIndex % heightCount != heightCount - 1) {
                addToBucketListIfNecessary(originColor, bIndex + 1, boxQueue, checkedIndex)
            }
            if (bIndex >= heightCount) {
                addToBucketListIfNecessary(originColor, bIndex - heightCount, boxQueue, checkedIndex)
            }
            // The row bound comes from the map size; with 100 boxes and width 10, indices 90 to 99
            // get no downward neighbour.
            if (bIndex < totalCount - heightCount) {
                addToBucketListIfNecessary(originColor, bIndex + heightCount, boxQueue, checkedIndex)
            }
        }
    }

    /**
     * A neighbour is queued only if it exists in mBoxMap, still has the region's original colour,
     * and has not been queued yet.
     */
    fun addToBucketListIfNecessary(originColor: Int, index: Int, boxQueue: Queue<Int>, checkedIndex: java.util.HashMap<Int, Boolean>) {
        val box = mViewHelper.dataHelper.mBoxMap[index]
        if (box != null) {
            if (originColor == box.mDrawColor && !checkedIndex.containsKey(index)) {
                checkedIndex[index] = true
                boxQueue.offer(index)
            }
        }
    }

    /**
     * Boxes that already have the current colour are neither logged nor changed, so the step holds
     * only real changes.
     */
    fun fillCorrectColor(index: Int): Unit {
        val box = mViewHelper.dataHelper.mBoxMap[index]
        if (box != null) {
            if (box.mDrawColor == mViewHelper.currentColor) return
            val color = box.mDrawColor
            mLongStepData.add(Point(color, box))
            box.mDrawColor = mViewHelper.currentColor
        }
    }

    override fun onScroll(x: Float, y: Float, dx: Float, dy: Float) {
        mViewHelper.apply {
            matrix.postTranslate(x, y)
            updateViewRect()
            invalidateView()
        }
    }

    override fun onScale(scale: Float, x: Float, y: Float) {
        mViewHelper.apply {
            zoomAt(scale, x, y)
            onScaleChanged(scale)
        }
    }
}
