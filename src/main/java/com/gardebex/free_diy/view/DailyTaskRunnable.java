/*
 * Runnable that refreshes the user's task lists from the new-user and old-user task files in the
 * task download directory when the task manager says the given time needs a refresh, then always
 * posts a daily_task_load event, whether or not a refresh ran.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.task.TaskManager;

import java.io.File;

public final class DailyTaskRunnable implements Runnable {
    public final TaskManager taskManager;
    public final long startTime;
    
    public DailyTaskRunnable(TaskManager manager, long start) {
        this.taskManager = manager;
        this.startTime = start;
    }
    
    @Override
    public final void run() {
        long elapsed = startTime;
        TaskManager manager = taskManager;
        if (manager.isNeedRefresh(elapsed)) {
            File newTaskFile = new File(DownloadPaths.taskPath, "new_user_task");
            File oldTaskFile = new File(DownloadPaths.taskPath, "old_user_task");
            manager.refreshTask(newTaskFile, oldTaskFile, manager.mUserTask);
        }
        EventBusManager.Companion.getInstance().post("daily_task_load");
    }
}
