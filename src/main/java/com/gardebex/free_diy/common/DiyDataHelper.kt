/*
 * Builds the model for a grid of mWidth by mHeight cells. Construction picks a cell size from the
 * width, derives the screen scales, and fills mBoxMap with one DiyBox per cell keyed by row-major
 * index. Each box gets a board rectangle and a thumbnail rectangle. Edits are kept as Step
 * objects: addStep records a new one, and applyStep swaps colours, so one step object serves for
 * both undo and redo.
 */
package com.gardebex.free_diy.common

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import com.gardebex.free_diy.bean.DiyBox
import com.gardebex.free_diy.bean.DiySize

class DiyDataHelper(diySize: DiySize,context: Context) {
    companion object{
        val COLOR_WHITE: Int = Color.parseColor("#ffffff")
        val COLOR_LIGHT_GRAY = Color.parseColor("#e1e1e1")
        // The colour every box starts with; the picker reports it where there is no box.
        val COLOR_INIT: Int = COLOR_WHITE
    }

    val mWidth = diySize.width
    val mHeight = diySize.height

    val mSelectColorList by lazy { arrayListOf<Any>() }

    val mDbStepRedoData by lazy { arrayListOf<Step>() }
    val mStepRedoData by lazy { arrayListOf<Step>() }
    val mStepUndoData by lazy { arrayListOf<Step>() }
    /**
     * Built fresh on each read, with the dbStepRedoData entries first and then stepRedoData.
     */
    val allSteps get() = arrayListOf<Step>().apply {
        addAll(dbStepRedoData)
        addAll(stepRedoData)
    }
    var stepCount = 0

    /**
     * 绘画数据
     */
    val mBoxMap = hashMapOf<Int, DiyBox>()

    var baseScale = 1f
    var fitScale: Float = 0.7f
    //一个像素块的宽度
    private val mOnePixelWidth by lazy {
        // Wider grids get smaller cells. For example, mWidth 120 falls in 100 until 150 and gets
        // 30 px, while widths of 700 or more get 5.
        when(mWidth){
            in Int.MIN_VALUE until 60 -> 40
            in 60 until 80 ->40
            in 80 until 100 ->35
            in 100 until 150 ->30
            in 150 until 200 ->20
            in 200 until 250 ->16
            in 250 until 300 ->14
            in 300 until 350 ->12
            in 350 until 450 ->9
            in 450 until 500 ->8
            in 500 until 550 ->7
            in 550 until 600 ->7
            in 600 until 650 ->6
            in 650 until 700 ->6
            else -> 5
        }
    }
    //小图中一个像素块的宽度
    private val mOnePixelSmallWidth by lazy {
        // Integer division: the thumbnail spans about a quarter of the screen width, with at least
        // 1 px per cell when mWidth exceeds that.
        (context.resources.displayMetrics.widthPixels/4/mWidth).coerceAtLeast(1)
    }
    val dbStepRedoData get() = mDbStepRedoData
    val stepRedoData get() = mStepRedoData
    val stepUndoData get() = mStepUndoData
    private val onePixelSmallWidth get() = mOnePixelSmallWidth
    val onePixelWidth get() = mOnePixelWidth
    // 画板的总宽度
    val mGridPixelSize = (onePixelWidth * mWidth)*1f
    val mGridPixelSizeCopy = (onePixelWidth * mWidth)*1f
    val gridWidth get() = mGridPixelSize
    val gridHeight get() = (onePixelWidth * mHeight)*1f
    // Steps that can be undone are the applied ones; undone steps wait to be redone.
    val undoRecords get() = mStepRedoData
    val redoRecords get() = mStepUndoData
    init {
        val screenWidth = (context.resources.displayMetrics.widthPixels*1f)
        // Fits the whole board to the screen width; a 1080 px screen and a 3600 px board give 0.3.
        fitScale = screenWidth/ mGridPixelSize
        // Makes 14 cells span the screen width: 1080 / (30 × 14) ≈ 2.57.
        baseScale = screenWidth/ (onePixelWidth * 14)

        for (xIndex in 0 until mWidth) {
            for (yIndex in 0 until mHeight) {
                val xPos = (xIndex * onePixelWidth)
                val yPos = (yIndex * onePixelWidth)

                val xPos2 = (xIndex * onePixelSmallWidth)
                val yPos2 = (yIndex * onePixelSmallWidth)

                val cRect = Rect(
                    xPos,
                    yPos,
                    xPos + onePixelWidth,
                    yPos + onePixelWidth
                )
                val cRect2 = Rect(
                    xPos2,
                    yPos2,
                    xPos2 + onePixelSmallWidth,
                    yPos2 + onePixelSmallWidth
                )

                // mDrawColor defaults to mColor, so every cell starts white; cell (5, 2) in a
                // 120-wide grid gets index 245.
                val diyBox = DiyBox(
                    mColor = COLOR_WHITE,
                    mColorIndex = yIndex * mWidth + xIndex,
                    mColorRect = cRect,
                    mSmallColorRect = cRect2,
                    xIndex = xIndex,
                    yIndex = yIndex
                )
                mBoxMap[diyBox.mColorIndex] = diyBox
            }
        }
    }

    fun addStep(startIndex: Int, indices: IntArray, oldColors: IntArray, isBucket: Boolean) {
        // The copies keep later changes to the caller's arrays out of the step, and a new edit
        // discards the steps waiting to be redone.
        val step = Step(indices.copyOf(), oldColors.copyOf(),startIndex,isBucket)
        stepUndoData.clear()
        stepRedoData.add(step)
    }

    /**
     * Swaps each listed cell's drawn colour with the stored one. A red cell with stored white
     * becomes white and the step then holds red, so applying it again reverses it. Indices without
     * a box are skipped, and the step is not moved between the lists here.
     */
    fun applyStep(step: Step) {
        step.indices.forEachIndexed { i, nodeDataIndex ->
            mBoxMap[nodeDataIndex]?.let {
                val oldColor = it.mDrawColor
                it.mDrawColor = step.oldColors[i]
                step.oldColors[i] = oldColor
            }
        }
    }
}
