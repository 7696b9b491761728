/*
 * Runs once a reward ad has been fully watched. It marks the share status as watermark-free and
 * not needing a refresh, asks the activity's presenter (if any) to update its share paths, then
 * queues a save task for that status.
 */
package com.melritor.ui.kt_activity

import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.RewardAdListenerAdapter
import com.gardebex.free_diy.view.TaskSaveRunnable

class AdWatchListener(private val item: ColorShareUiStatus, private val activity: BaseColorShareActivity<*,*>):
    RewardAdListenerAdapter() {
    override fun onAdFinishWatched() {
        item.waterMarkRemove = true
        item.needsRefresh = false
        val presenter = activity.presenter
        presenter?.updateSharePaths()
        // The flags are set before the task is queued, so the TaskSaveRunnable receives the
        // already-updated status object.
        DataBaseManager.getInstance().executors.execute(TaskSaveRunnable(item, 0))
    }
}
