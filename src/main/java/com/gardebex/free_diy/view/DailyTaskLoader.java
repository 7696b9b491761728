/*
 * Reloads the user's daily task when the cached one belongs to an earlier day; otherwise it posts
 * that daily tasks are loaded.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.TaskManager;
import com.melritor.task.subtask.common.UserTask;

public final class DailyTaskLoader {
    public final TaskManager dailyTaskHolder;

    public DailyTaskLoader(TaskManager dailyTaskHolder) {
        this.dailyTaskHolder = dailyTaskHolder;
    }

    public final void reloadDailyTask() {
        TaskManager userTaskManager = dailyTaskHolder;
        userTaskManager.isRequestTime = false;
        // Start of the current day, compared with the day stored on the cached task.
        long zeroTime = DateParser.getZeroTime(TimeSource.getInstance().getCurrentTime());
        UserTask userTask = userTaskManager.mUserTask;
        //非当天，重新读取
        if (userTask != null && userTask.currentTime != zeroTime) {
            AndroidLogger.info("","start reLoadDailyTask");
            // The reload runs on the database executor, not on the calling thread.
            DataBaseManager.getInstance().getExecutors().execute(new DailyTaskRunnable(userTaskManager, zeroTime));
        } else {
            // Reached when there is no cached task or it is already today's; the event is posted
            // at once.
            Object companion = EventBusManager.Companion;
            EventBusManager.Companion.getInstance().post("daily_task_load");
        }
    }
}
