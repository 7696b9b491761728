/*
 * Reuses FillTool's painting but ignores colour selection. Every editing entry point (tap,
 * fillLine, commit, reset) does nothing while both mStepRedoData and mDbStepRedoData are empty.
 * Because the same check is repeated in each one, a stroke made under that condition is neither
 * drawn nor committed.
 */
package com.gardebex.free_diy.common

import com.gardebex.free_diy.view.FillTool

/**
 * des:与手指工具功能一样，只是选择颜色不生效
 */
class DiyEraseToolFunction(viewHelper: DiyViewHelper) : FillTool(viewHelper) {
    private val mViewHelper = viewHelper

    override fun setSelectColor(color: Int) {
        //nothing
    }

    override fun onSingleTap(x: Int, y: Int): Boolean {
        //擦除清除掉还原数据的时候不生效
        if (mViewHelper.dataHelper.mStepRedoData.isEmpty() && mViewHelper.dataHelper.mDbStepRedoData.isEmpty()) return false
        // When the guard passes, the result comes from FillTool unchanged.
        return super.onSingleTap(x, y)
    }

    override fun fillLine(dx: Float, dy: Float, x: Float, y: Float, x2: Float, y2: Float) {
        if (mViewHelper.dataHelper.mStepRedoData.isEmpty() && mViewHelper.dataHelper.mDbStepRedoData.isEmpty()) return
        return super.fillLine(dx, dy, x, y, x2, y2)
    }

    override fun commit() {
        if (mViewHelper.dataHelper.mStepRedoData.isEmpty() && mViewHelper.dataHelper.mDbStepRedoData.isEmpty()) return
        return super.commit()
    }

    override fun onReset() {
        if (mViewHelper.dataHelper.mStepRedoData.isEmpty() && mViewHelper.dataHelper.mDbStepRedoData.isEmpty()) return
        return super.onReset()
    }

}
