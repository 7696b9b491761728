/*
 * Keeps a user's daily task schedule: seven steps for new users (isNewUser 0), then a weekday slot
 * for old users (isNewUser 1). refreshUserTask moves or rebuilds the schedule for a given
 * day-start time. initDayTasks then fills the day's task list from one of two JSON files and lets
 * each task check itself. The notify methods pass user actions on to every current task.
 * refreshUserTask reads userTask without a null check, so it has to be set first, for example by
 * resetUserTask, which creates it when missing.
 */
package com.gardebex.free_diy.view;

import com.melritor.task.subtask.common.DayTask;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;

import com.telbelix.vick.integration.cache.Cache;

import java.io.File;
import java.util.ArrayList;

public final class UserTaskManager {
    /**
     * Current schedule; null until resetUserTask runs or a caller assigns it.
     */
    public UserTask userTask;
    public boolean checked = false;
    /**
     * Cache handed to each task's checkSelf; this class never assigns it.
     */
    public Cache<String, Object> params;

    /**
     * Creates a task of the class named by currentClass and copies the base fields into it. Any
     * failure, such as an unknown class or no accessible no-arg constructor, is printed and
     * returns null.
     */
    public static ITask cloneTask(ITask iTask) {
        try {
            Object newInstance = Class.forName(iTask.currentClass).newInstance();
            copyTaskFields(iTask, (ITask) newInstance);
            return (ITask) newInstance;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies exactly the nine base fields, overwriting counts the target's constructor preset.
     * Fields declared only in subclasses are not copied.
     */
    public static void copyTaskFields(ITask iTask, ITask iTask2) {
        iTask2.title = iTask.title;
        iTask2.bomb = iTask.bomb;
        iTask2.bucket = iTask.bucket;
        iTask2.stick = iTask.stick;
        iTask2.count = iTask.count;
        iTask2.current = iTask.current;
        iTask2.isFinish = iTask.isFinish;
        iTask2.isClaim = iTask.isClaim;
        iTask2.currentClass = iTask.currentClass;
    }

    /**
     * Creates the UserTask on first use with the given type. An existing task keeps its isNewUser,
     * so a caller changing the type must set it before calling.
     */
    public final void resetUserTask(int i, long j) {
        if (this.userTask == null) {
            UserTask userTask = new UserTask();
            this.userTask = userTask;
            userTask.isNewUser = i;
        }
        // Old users start at the weekday slot for j and have cumulative claims cleared: if
        // dayInWeek gives 3, the index becomes 2. New users start at slot 0.
        if (i == 1) {
            int l = DateParser.dayInWeek(j);
            UserTask userTask2 = this.userTask;
            userTask2.currentTaskIndex = l - 1;
            userTask2.clearCumulativeClaim();
        } else {
            this.userTask.currentTaskIndex = 0;
        }
        // The day comes from the time source rounded to its start, not from j. The task list is
        // replaced with an empty one.
        this.userTask.currentTime = DateParser.toDayStart(TimeSource.getInstance().getCurrentTime());
        this.userTask.mDayTasks = new ArrayList();
    }

    /**
     * Returns false only when the stored day equals j and the index is below 7, meaning the
     * current tasks stay; every other path changes state and returns true. Because the match is by
     * equality against a stored day start, j must be a day-start value for the same-day case to
     * apply.
     */
    public final boolean refreshUserTask(long j) {
        boolean z = true;
        if (this.userTask.isNewUser == 0) {
            long j2 = this.userTask.currentTime;
            if (j2 == j && this.userTask.currentTaskIndex < 7) {
                AndroidLogger.i("zjx", "userTask is New User replace task");
                z = false;
            } else if (j2 < j && j2 != -1) {
                this.userTask.currentTime = j;
                // New users advance one task per day; after the seventh day they become old users
                if (this.userTask.currentTaskIndex == 6) {
                    this.userTask.isNewUser = 1;
                    int l = DateParser.dayInWeek(j);
                    UserTask userTask = this.userTask;
                    userTask.currentTaskIndex = l - 1;
                    userTask.clearCumulativeClaim();
                    AndroidLogger.i("zjx", "userTask is New User to old User refresh task dayInWeek = " + l);
                } else {
                    // A later day adds exactly one, however many days have passed; from index 2, a
                    // refresh three days later gives 3.
                    this.userTask.currentTaskIndex++;
                    AndroidLogger.i("zjx", "userTask is New User +1 refresh task");
                }
            } else {
                AndroidLogger.i("zjx", "userTask is New User createNewUserTask  refresh task");
                // The rebuild keeps type 0 and restarts at slot 0.
                resetUserTask(0, j);
            }
            return z;
        }
        if (this.userTask.isNewUser == 1) {
            long j3 = this.userTask.currentTime;
            if (j3 == j && this.userTask.currentTaskIndex < 7) {
                AndroidLogger.i("zjx", "userTask is Old User replace task");
                z = false;
            } else if (j3 < j && j3 != -1) {
                // The current week ends 7 minus the index days after the stored day. For index 2,
                // that is 5 × 86400000 ms later, rounded to the day start.
                int l2 = DateParser.dayInWeek(j);
                UserTask userTask2 = this.userTask;
                int i2 = userTask2.currentTaskIndex;
                long j4 = userTask2.currentTime;
                long r = DateParser.toDayStart((7 - i2) * 86400000 + j4);
                AndroidLogger.i("zjx", " endTime = " + r + "  currentTime = " + j4);
                // Old users jump straight to the slot for j's weekday instead of stepping by one.
                this.userTask.currentTaskIndex = l2 + (-1);
                // Reaching or passing the week's end clears cumulative claims; a refresh inside
                // the same week keeps them.
                if (j >= r) {
                    AndroidLogger.i("zjx", "clearCumulativeClaim");
                    this.userTask.clearCumulativeClaim();
                }
                this.userTask.currentTime = j;
                AndroidLogger.i("zjx", "userTask is Old User refresh task dayInWeek = " + l2);
            } else {
                AndroidLogger.i("zjx", "userTask is Old User createNewUserTask  refresh task");
                resetUserTask(1, j);
            }
            return z;
        }
        // An isNewUser other than 0 or 1 is turned into a fresh new-user schedule.
        AndroidLogger.i("zjx", "userTask is error User should refresh");
        this.userTask.isNewUser = 0;
        resetUserTask(0, j);
        return true;
    }

    /**
     * file holds the new-user days and file2 the old-user days, and each array entry k describes
     * slot k. When a file parses, the task list is rebuilt for slot currentTaskIndex and saved.
     * Any type other than 0 or 1 skips loading and saving.
     */
    public final void initDayTasks(File file, File file2, UserTask userTask) {
        DayTask[] dayTasks;
        if (userTask.isNewUser == 0) {
            dayTasks = (DayTask[]) JsonFileUtils.fromFile(file, DayTask[].class);
        } else if (userTask.isNewUser == 1) {
            dayTasks = (DayTask[]) JsonFileUtils.fromFile(file2, DayTask[].class);
        } else {
            dayTasks = null;
        }
        if (dayTasks != null) {
            userTask.mDayTasks.clear();
            int index = userTask.currentTaskIndex;
            // An index outside the array leaves the cleared list empty, and that empty list is
            // still saved.
            if (index >= 0 && index < dayTasks.length) {
                ITask[] taskStack = dayTasks[index].taskStack;
                if (taskStack != null) {
                    for (ITask iTask : taskStack) {
                        // Parsed entries are rebuilt from their class name so each task keeps its
                        // subclass behaviour. A class that cannot be created is skipped, and the
                        // rest still load.
                        try {
                            ITask newTask = (ITask) Class.forName(iTask.currentClass).newInstance();
                            copyTaskFields(iTask, newTask);
                            AndroidLogger.i("zjx", "initDayTask = " + newTask);
                            userTask.mDayTasks.add(newTask);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            userTask.saveSelf();
        }
        AndroidLogger.i("zjx", "checkUserTask start");
        // The try wraps the whole loop, so an exception in one task's check skips the checks of
        // all tasks after it.
        try {
            for (ITask iTask : userTask.mDayTasks) {
                iTask.checkSelf(this.params, userTask);
            }
        } catch (Exception e) {
            AndroidLogger.i("zjx", "error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Each notify method passes one user action to every current task, and does nothing when there
     * is no UserTask or its task list is empty.
     */
    public final void notifyDiyCreate() {
        UserTask userTask = this.userTask;
        if (userTask == null || !ListUtil.isNotEmpty(userTask.mDayTasks)) {
            return;
        }
        for (ITask iTask : this.userTask.mDayTasks) {
            iTask.taskDIYCreate(this.userTask);
        }
    }

    public final void notifySave() {
        UserTask userTask = this.userTask;
        if (userTask == null || !ListUtil.isNotEmpty(userTask.mDayTasks)) {
            return;
        }
        for (ITask iTask : this.userTask.mDayTasks) {
            iTask.taskSave(this.userTask);
        }
    }

    public final void notifyShare() {
        UserTask userTask = this.userTask;
        if (userTask == null || !ListUtil.isNotEmpty(userTask.mDayTasks)) {
            return;
        }
        for (ITask iTask : this.userTask.mDayTasks) {
            iTask.taskShare(this.userTask);
        }
    }
}
