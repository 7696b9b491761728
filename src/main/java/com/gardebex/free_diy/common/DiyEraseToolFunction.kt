package com.gardebex.free_diy.common

/**
 * des:与手指工具功能一样，只是选择颜色不生效
 */
class DiyEraseToolFunction(viewHelper: DiyViewHelper) : DiyFingerToolFunction(viewHelper) {
    /**
     * Selecting a color is ignored, so this tool always paints with the color already set.
     */
    override fun setSelectColor(color: Int) {
        //nothing
    }

    /**
     * Erasing does nothing while both redo lists are empty.
     */
    override fun singleClick(x: Int, y: Int): Boolean {
        //擦除清除掉还原数据的时候不生效
        if (mViewHelper.mDataHelper.mStepRedoData.isEmpty() && mViewHelper.mDataHelper.mDbStepRedoData.isEmpty()) return false
        return super.singleClick(x, y)
    }

    override fun longPressMove(dx: Float, dy: Float, x: Float, y: Float, x2: Float, y2: Float) {
        if (mViewHelper.mDataHelper.mStepRedoData.isEmpty() && mViewHelper.mDataHelper.mDbStepRedoData.isEmpty()) return
        return super.longPressMove(dx, dy, x, y, x2, y2)
    }

    override fun longPressUp() {
        if (mViewHelper.mDataHelper.mStepRedoData.isEmpty() && mViewHelper.mDataHelper.mDbStepRedoData.isEmpty()) return
        return super.longPressUp()
    }

    override fun longPressStart() {
        if (mViewHelper.mDataHelper.mStepRedoData.isEmpty() && mViewHelper.mDataHelper.mDbStepRedoData.isEmpty()) return
        return super.longPressStart()
    }

}
