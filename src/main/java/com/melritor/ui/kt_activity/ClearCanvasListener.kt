/*
 * Acts on the answer to the clear-canvas dialog from DiyActivity. Confirming resets each box's
 * draw color to its stored color, empties the undo and redo histories, redraws through
 * onDataChanged, and then queues a save on the database executor.
 */
package com.melritor.ui.kt_activity

import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.SaveDrawingRunnable

class ClearCanvasListener(private val activity: DiyActivity) : DiyActivity.ConfirmDialogListener {
    override fun onCancel() {
        Analytics.logEvent("canvas_clear", "yes")
    }

    override fun onConfirm() {
        Analytics.logEvent("canvas_clear", "no")
        // Without a binding or a view helper, nothing is cleared or saved, and only the event is
        // logged.
        val binding = activity.binding ?: return
        val helper = binding.diyTouchView.mViewHelper ?: return
        helper.apply {
            dataHelper.apply {
                mBoxMap.values.forEach { it.mDrawColor = it.mColor }
                mStepRedoData.clear()
                mDbStepRedoData.clear()
                mStepUndoData.clear()
            }
            onDataChanged()
        }
        activity.presenter?.let {
            DataBaseManager.getInstance().executors.execute(SaveDrawingRunnable(it, 1))
        }
    }
}
