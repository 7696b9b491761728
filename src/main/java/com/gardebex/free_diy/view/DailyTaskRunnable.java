package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.EventBusManager;

import java.io.File;

public final class DailyTaskRunnable implements Runnable {
    public final UserTaskManager taskManager;
    public final long startTime;
    
    public DailyTaskRunnable(UserTaskManager manager, long start) {
        this.taskManager = manager;
        this.startTime = start;
    }
    
    @Override
    public final void run() {
        long elapsed = startTime;
        UserTaskManager manager = taskManager;
        if (manager.refreshUserTask(elapsed)) {
            File newTaskFile = new File(DownloadPaths.taskPath, "new_user_task");
            File oldTaskFile = new File(DownloadPaths.taskPath, "old_user_task");
            manager.initDayTasks(newTaskFile, oldTaskFile, manager.userTask);
        }
        EventBusManager.Companion.getInstance().post("daily_task_load");
    }
}
