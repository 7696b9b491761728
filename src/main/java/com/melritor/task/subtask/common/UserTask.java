/*
 * Persisted state of the user's task cycle: the kind of user, the current day, that day's tasks
 * and the weekly cumulative chest flags. saveSelf writes the whole object as JSON, so every public
 * field goes to disk, including the tasks' currentClass.
 */
package com.melritor.task.subtask.common;

import com.melritor.http.PathManager;
import com.melritor.utils.FileUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户任务状态，保存在 BASE_TASK/user_task
 */
public class UserTask {
    /**
     * 0 新用户（7天新手任务），1 老用户（按星期的任务），其他值为错误用户
     */
    public int isNewUser = -1;
    /**
     * 当前任务所在天（新用户0-6，老用户为星期几-1）
     */
    public int currentTaskIndex = 0;
    /**
     * 当前任务那天的零点时间，-1 表示还没有生成
     */
    public long currentTime = -1;
    public List<ITask> mDayTasks = new ArrayList<>();
    /**
     * 老用户本周完成任务的天数，以及第3、5、7天的宝箱是否已领取
     */
    public int cumulativeDay = 0;
    public boolean cumulativeClaim3 = false;
    public boolean cumulativeClaim5 = false;
    public boolean cumulativeClaim7 = false;

    public static void runTask(UserTask userTask) {
        userTask.saveSelf();
    }

    /**
     * Synchronized so that saves queued on the executor by ITask.saveTask write the file one at a
     * time; each save overwrites the whole file.
     */
    public synchronized void saveSelf() {
        File base = new File(PathManager.BASE_TASK);
        if (!base.exists()) {
            base.mkdirs();
        }
        FileUtils.stringToFile(new Gson().toJson(this), new File(base, "user_task"));
    }

    /**
     * 新的一周：累计天数和宝箱领取状态清零
     */
    public void clearCumulativeClaim() {
        cumulativeDay = 0;
        cumulativeClaim3 = false;
        cumulativeClaim5 = false;
        cumulativeClaim7 = false;
    }

    public boolean isAllFinish() {
        // A null or empty task list counts as not finished.
        if (mDayTasks == null || mDayTasks.isEmpty()) {
            return false;
        }
        for (ITask task : mDayTasks) {
            if (!task.isFinish) {
                return false;
            }
        }
        return true;
    }
}
