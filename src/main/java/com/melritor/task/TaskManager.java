/*
 * Keeps the player's daily task list: task templates are copied from assets into
 * PathManager.BASE_TASK, a UserTask is loaded from the user_task file or created, and one day's
 * set of tasks is picked by currentTaskIndex. initUserStatus must run first; it copies or upgrades
 * the template files, loads mUserTask, then lets isNeedRefresh decide whether to rebuild today's
 * tasks or just re-instantiate the stored ones. isNewUser 0 walks the new_user_task days one step
 * per calendar day and switches to 1 after index 6; 1 picks old_user_task days by weekday.
 * Gameplay events are forwarded through the task* methods to every task in mUserTask.mDayTasks,
 * and reLoadDailyTask re-checks the day when network and device dates differ, posting
 * daily_task_load when done.
 */
package com.melritor.task;

import com.billing.pay.BillingPayManager;
import com.billing.pay.utils.BillingPreUtils;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.integration.cache.Cache;
import com.melritor.MyApp;
import com.melritor.http.PathManager;
import com.melritor.task.subtask.common.DayTask;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.TaskJsonVersion;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.utils.FileUtils;
import com.melritor.utils.GsonUtils;
import com.melritor.utils.ListUtils;
import com.melritor.utils.TimeUtils;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.free_diy.view.TimeSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskManager {
    /**
     * Set by TaskManager_MembersInjector after construction and handed to each task's checkSelf;
     * stays null if the object is built without the factory.
     */
    public Cache<String, Object> mCache;
    /**
     * Set before a network-time request and cleared only in its callback, so reLoadDailyTask calls
     * made in between return without posting daily_task_load.
     */
    public boolean isRequestTime = false;
    /**
     * The current player's task state; null until initUserTask runs, and the task* dispatchers
     * skip their work while it is null.
     */
    public UserTask mUserTask;
    /**
     * Order matters: copyTaskFile must finish before day tasks are parsed from the base files, and
     * initUserTask must set mUserTask before initDayTask, which does nothing while it is null. The
     * version-upgrade path inside copyTaskFile works on its own parse of user_task, because
     * mUserTask is not loaded yet at that point.
     */
    public void initUserStatus(boolean isSubUser) {
        final File baseTaskVersionFile = new File(PathManager.BASE_TASK, "task_version");
        final File baseTaskNewUserFile = new File(PathManager.BASE_TASK, "new_user_task");
        final File baseTaskOldUserFile = new File(PathManager.BASE_TASK, "old_user_task");
        //如果读取异常或者缺失文件需要拷贝assets文件
        copyTaskFile(baseTaskVersionFile, baseTaskNewUserFile, baseTaskOldUserFile);
        initUserTask(isSubUser);
        initDayTask(baseTaskNewUserFile, baseTaskOldUserFile);
        LogUtils.i("zjx","Task init complete " + Thread.currentThread() + " baseTask path = " + PathManager.BASE_TASK);

    }

    /**
     * Runs checkSelf on each day task with the shared cache. The loop sits inside one try, so an
     * exception from any task, or a null userTask or list, is logged and skips the remaining tasks
     * instead of propagating.
     */
    public final void checkUserTask(UserTask userTask) {
        //用户数据自检
        LogUtils.i("zjx","checkUserTask start");

        try {
            for (ITask task : userTask.mDayTasks) {
                task.checkSelf(mCache,userTask);
            }
        }catch (Exception e) {
            LogUtils.i("zjx","error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * isSubUser true starts the new-user track (isNewUser 0), false the weekday track (1), but
     * only when no user_task file exists; an existing file is parsed as is and isSubUser is
     * ignored.
     */
    public final void initUserTask(boolean isSubUser) {
        // 如果user_task没有就重新生成 并且根据isSubUser设置是否是新用户
        final File userTask = new File(PathManager.BASE_TASK, "user_task");
        if (!userTask.exists()) {
            mUserTask = new UserTask();
            if(isSubUser) {
                mUserTask.isNewUser = 0;
            }else {
                mUserTask.isNewUser = 1;
            }
            LogUtils.i("zjx", "user task no exist and init ");
        } else {
            mUserTask = GsonUtils.parseFromLocalJson(userTask, UserTask.class);
            LogUtils.i("zjx", "user task exist and init ");
        }
    }

    /**
     * Despite its name, reads the network time from TimeSource rather than the device clock.
     */
    public final long getLocalTime() {
        return  TimeSource.getInstance().getNetTime();
    }

    /**
     * The time is cut to midnight so isNeedRefresh compares whole days. isNeedRefresh also moves
     * mUserTask's index, mode and date forward, so it must run before refreshTask reads
     * currentTaskIndex; on the same day the stored tasks are only re-instantiated by replaceTask.
     */
    public final void initDayTask(File baseTaskNewUserFile, File baseTaskOldUserFile) {
        if (mUserTask != null) {
            long currentTime = getLocalTime();
            boolean hasChange = isNeedRefresh(TimeUtils.getZeroClockTimestamp(currentTime));
            if (hasChange) {
                refreshTask(baseTaskNewUserFile, baseTaskOldUserFile, mUserTask);
            } else {
                replaceTask(mUserTask);
            }
        }
    }

    /**
     * Replaces userTask's day tasks with the template set at currentTaskIndex from the file
     * matching isNewUser (0 new_user_task, 1 old_user_task) and calls saveSelf. Any other
     * isNewUser value, or a file that parses to null, leaves the list untouched, but checkUserTask
     * still runs in every case.
     */
    public final void refreshTask(File baseTaskNewUserFile, File baseTaskOldUserFile, UserTask userTask) {
        DayTask[] mDayTasks = null;

        int isNewUser = userTask.isNewUser;

        if (isNewUser == 0) {
            mDayTasks = GsonUtils.parseFromLocalJson(baseTaskNewUserFile, DayTask[].class);
        } else if (isNewUser == 1) {
            mDayTasks = GsonUtils.parseFromLocalJson(baseTaskOldUserFile, DayTask[].class);
        }
        if (mDayTasks != null) {
            // Cleared first so the new day's tasks do not pile onto the old ones; if
            // currentTaskIndex is out of range the list stays empty.
            userTask.mDayTasks.clear();
            //根据天生产新的dayTask
            refreshTaskByDayTask(mDayTasks, userTask);
            userTask.saveSelf();
        }
        checkUserTask(userTask);
    }

    /**
     * Expects a midnight timestamp and updates mUserTask in place, returning true when the caller
     * must rebuild the tasks. Example on the new-user track: stored midnight yesterday with index
     * 3 becomes today's midnight with index 4; the index advances by one however many days have
     * passed.
     */
    public final boolean isNeedRefresh(long currentTime) {
        int isNewUser = mUserTask.isNewUser;

        if (isNewUser == 0) {
            long localTime = mUserTask.currentTime;

            // Same day with an index below 7 keeps today's tasks; an index of 7 or more on the
            // same day falls through to a restart.
            if (localTime == currentTime && mUserTask.currentTaskIndex < 7) {
                LogUtils.i("zjx", "userTask is New User replace task");
                // 同一天内不刷新任务
                return false;
            }
            //当前时间晚于资源提取时间
            if (localTime < currentTime && localTime != -1) {
                mUserTask.currentTime = currentTime;
                int currentTaskIndex = mUserTask.currentTaskIndex;
                // Index 6 is the last new-user day; the next day moves the player to the weekday
                // track with an index taken from today's weekday and clears the cumulative claims.
                if (currentTaskIndex == 6) {
                    mUserTask.isNewUser = 1;
                    int dayInWeek = TimeUtils.getDayInWeek(currentTime);
                    mUserTask.currentTaskIndex = dayInWeek - 1;
                    mUserTask.clearCumulativeClaim();
                    LogUtils.i("zjx", "userTask is New User to old User refresh task dayInWeek = " + dayInWeek );

                } else {
                    mUserTask.currentTaskIndex =  currentTaskIndex+1;
                    LogUtils.i("zjx", "userTask is New User +1 refresh task" );
                }
                return true;
            }
            // Reached when the stored date is -1 or later than today, for example after the clock
            // moves back, or with an index of 7 or more; the new-user track restarts at index 0.
            LogUtils.i("zjx", "userTask is New User createNewUserTask  refresh task");
            createNewUserTask(0, currentTime);
            return true;
        } else if (isNewUser == 1) {
            long localTime = mUserTask.currentTime;

            if (localTime == currentTime && mUserTask.currentTaskIndex < 7) {
                LogUtils.i("zjx", "userTask is Old User replace task");
                return false;
            }
            if (localTime < currentTime && localTime != -1) {
                //老用户直接每天都换
                int dayInWeek = TimeUtils.getDayInWeek(currentTime);
                //到了下一个星期的第一天 重置
                long lastWeekDay = TimeUtils.getDayWeekOfEnd(mUserTask.currentTaskIndex, mUserTask.currentTime);
                // lastWeekDay was computed from the old index and date, so it must stay above the
                // lines that overwrite currentTaskIndex and currentTime. The index always follows
                // today's weekday, while cumulative claims are cleared only once today reaches
                // that boundary.
                mUserTask.currentTaskIndex = dayInWeek - 1;
                if(currentTime >= lastWeekDay) {
                    LogUtils.i("zjx", "clearCumulativeClaim" );
                    mUserTask.clearCumulativeClaim();
                }
                mUserTask.currentTime = currentTime;
                LogUtils.i("zjx", "userTask is Old User refresh task dayInWeek = " + dayInWeek);
                return true;
            }
            // Stored date -1 or later than today, or an index of 7 or more on the same day: the
            // weekday state is rebuilt from today.
            LogUtils.i("zjx", "userTask is Old User createNewUserTask  refresh task");
            createNewUserTask(1, currentTime);
            return true;
        } else {
            // 错误用户重新生成
            LogUtils.i("zjx", "userTask is error User should refresh");
            // Any isNewUser other than 0 or 1 restarts the player on the new-user track.
            mUserTask.isNewUser = 0;
            createNewUserTask(0, currentTime);
            return true;
        }
    }

    /**
     * Resets the track state on mUserTask, creating it with the given mode only if it is null; an
     * existing object keeps its isNewUser, which the callers set. isNeedRefresh, its only caller
     * here, returns true afterwards, so refreshTask refills the emptied task list.
     */
    public final void createNewUserTask(int mode, long currentTime) {
        if (mUserTask == null) {
            mUserTask = new UserTask();
            mUserTask.isNewUser = mode;
        }
        if(mode == 1) {
            int dayInWeek = TimeUtils.getDayInWeek(currentTime);
            mUserTask.currentTaskIndex = dayInWeek - 1;
            mUserTask.clearCumulativeClaim();
        } else {
            mUserTask.currentTaskIndex = 0;
        }
        // The stored date comes from a fresh getLocalTime read cut to midnight; the currentTime
        // argument is used only for the weekday.
        mUserTask.currentTime = TimeUtils.getZeroClockTimestamp(getLocalTime());
        mUserTask.mDayTasks = new ArrayList<>();
    }

    /**
     * Re-creates each stored task as an instance of the class named in its currentClass, copying
     * its fields with exchange, so calls on the list reach that class's own methods. An entry
     * whose class cannot be loaded or instantiated is logged and dropped from the new list.
     */
    public final void replaceTask(UserTask userTask) {
        if (userTask != null && ListUtils.isListNotNull(userTask.mDayTasks)) {
            List<ITask> tempList = new ArrayList<>();
            for (ITask iTask : userTask.mDayTasks) {
                try {
                    ITask temp = (ITask) Class.forName(iTask.currentClass).newInstance();
                    exchange(iTask, temp);
                    LogUtils.i("zjx","replace DayTask = " + temp);
                    tempList.add(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            userTask.mDayTasks.clear();
            userTask.mDayTasks = tempList;
        }
    }

    /**
     * Appends fresh instances of the tasks in dayTasks[currentTaskIndex].taskStack; for example
     * index 2 with seven day entries uses the third entry, while an index outside 0..length-1 or a
     * null taskStack adds nothing. Entries that fail to instantiate are skipped.
     */
    public final void refreshTaskByDayTask(DayTask[] dayTasks, UserTask userTask) {
        int currentIndex = userTask.currentTaskIndex;
        if (currentIndex >= 0 && currentIndex < dayTasks.length) {
            DayTask task = dayTasks[currentIndex];
            ITask[] taskStacks = task.taskStack;
            if (taskStacks != null) {
                for (ITask iTask : taskStacks) {
                    try {
                        ITask temp = (ITask) Class.forName(iTask.currentClass).newInstance();
                        exchange(iTask, temp);
                        LogUtils.i("zjx","initDayTask = " + temp);
                        userTask.mDayTasks.add(temp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the nine persisted fields from source to temp; replaceTask, refreshTaskByDayTask and
     * copyTask all rely on it, so a field added to ITask but not copied here is lost whenever
     * tasks are rebuilt.
     */
    public void exchange(ITask source, ITask temp) {
        temp.title = source.title;
        temp.bomb = source.bomb;
        temp.bucket = source.bucket;
        temp.stick = source.stick;
        temp.count = source.count;
        temp.current = source.current;
        temp.isFinish = source.isFinish;
        temp.isClaim = source.isClaim;
        temp.currentClass = source.currentClass;
    }

    /**
     * Copies the asset task files when any of the three base files is missing; otherwise it
     * compares the version in the local task_version with the one bundled in assets and copies
     * only when the local one is lower. Equal or higher versions, or either version failing to
     * parse, leave the files alone, and any exception, such as a missing asset, is printed and
     * ends the method.
     */
    public final void copyTaskFile(File baseTaskVersionFile, File baseTaskNewUserFile, File baseTaskOldUserFile) {
        try {
            File base = new File(PathManager.BASE_TASK);
            if(!base.exists()) {
                base.mkdirs();
            }
            if (!baseTaskVersionFile.exists() || !baseTaskNewUserFile.exists() ||
                    !baseTaskOldUserFile.exists() ) {
                LogUtils.i("zjx","task three file lost And copy file again---- start");
                FileUtils.copyTaskFiles();
            } else {
                TaskJsonVersion localTaskVersion = GsonUtils.parseFromLocalJson(baseTaskVersionFile, TaskJsonVersion.class);
                String json = FileUtils.streamToString(MyApp.getContext().getResources().getAssets().open(PathManager.TASK_DIR + File.separator + "task_version"));
                TaskJsonVersion currentTaskVersion = GsonUtils.parseFromJson(json, TaskJsonVersion.class);

                if (localTaskVersion == null || currentTaskVersion == null) {
                    LogUtils.i("zjx", "localTaskVersion or currentTask is null");
                } else if (localTaskVersion.version < currentTaskVersion.version) {
                    LogUtils.i("zjx", "currentTaskVersion < asset localTaskVersion start copy");
                    FileUtils.copyTaskFiles();
                    // 更新本地的user_task里面的dayTask数据
                    final File userTask = new File(PathManager.BASE_TASK, "user_task");
                    // This parse of user_task is separate from mUserTask; refreshTask rebuilds its
                    // day tasks from the newly copied templates at its stored index and calls
                    // saveSelf on it.
                    if (userTask.exists()) {
                        refreshTask(baseTaskNewUserFile, baseTaskOldUserFile, GsonUtils.parseFromLocalJson(userTask, UserTask.class));
                    }
                } else {
                    LogUtils.i("zjx", "currentTaskVersion >= asset localTaskVersion");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the day of the stored billing network time with the device's day and posts
     * daily_task_load at once when they match. Otherwise it asks for a fresh network time and, in
     * the callback, refreshes the tasks when TimeSource's day differs from mUserTask.currentTime,
     * posting daily_task_load in every path past the isRequestTime guard.
     */
    public void reLoadDailyTask() {
        //网络时间与系统时间不在同一天时，重新请求网络时间并重新计算任务的状态
        //然后发送广播
        final long localCurrentTime = TimeUtils.getZeroClockTimestamp(BillingPreUtils.getInstance().getNetWorkTime());
        final long systemCurrentTime = TimeUtils.getZeroClockTimestamp(System.currentTimeMillis());
        if(localCurrentTime != systemCurrentTime) {
            if(mUserTask != null) {
                LogUtils.i("zjx", "localCurrentTime = " + localCurrentTime
                        + " mUserTask.currentTime  = " + mUserTask.currentTime
                        + " systemCurrentTime = " + systemCurrentTime +
                        "isRequest = " + isRequestTime
                );
            }
            if (isRequestTime == true) {
                return;
            }
            isRequestTime = true;

            BillingPreUtils.getInstance().requestNetWorkTime(() -> {
                isRequestTime = false;

                // The callback takes the day from TimeSource, not from the billing time compared
                // above.
                final long currentTime = TimeUtils.getZeroClockTimestamp(getLocalTime());

                // mUserTask already dated today means it has been refreshed, so only the event is
                // posted.
                if(mUserTask == null || mUserTask.currentTime == currentTime) {
                    //已经刷新过了 无需再执行 或者成员变量为null
                    EventBusManager.Companion.getInstance().post("daily_task_load");
                    return;
                }
                LogUtils.i("zjx", "start reLoadDailyTask");

                // The refresh, with its file reads and save, runs on the billing executor; the
                // event is posted after it finishes, whether or not a rebuild happened.
                BillingPayManager.getInstance().executor.execute(() -> {
                    if (isNeedRefresh(currentTime)) {
                        final File baseTaskNewUserFile = new File(PathManager.BASE_TASK, "new_user_task");
                        final File baseTaskOldUserFile = new File(PathManager.BASE_TASK, "old_user_task");
                        refreshTask(baseTaskNewUserFile, baseTaskOldUserFile, mUserTask);
                    }
                    EventBusManager.Companion.getInstance().post("daily_task_load");
                });
            });
        }else {
            EventBusManager.Companion.getInstance().post("daily_task_load");

        }
    }

    /**
     * Like every task* dispatcher below, hands the event to each current day task together with
     * mUserTask, and does nothing when mUserTask is null or its list is empty.
     */
    public void taskLongPress() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskLongPress(mUserTask);
            }
        }

    }

    public void taskImageFinish(String imageName) {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskImageFinish(mUserTask, imageName);
            }
        }
    }

    /**
     * 炸弹
     */
    public void taskBombUse() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskBombUse(mUserTask);
            }
        }
    }

    /**
     * 油漆桶
     */
    public void taskBucketUse() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskBucketUse(mUserTask);
            }
        }
    }

    /**
     * 魔法棒
     */
    public void taskWandUse() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskWandUse(mUserTask);
            }
        }
    }

    /**
     * 提示手指
     */
    public void taskTipUse() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskTipUse(mUserTask);
            }
        }
    }

    /**
     * 背景音轨
     */
    public void taskBgmSelector() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskBGM(mUserTask);
            }
        }
    }

    public void taskBrowseAchieve() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskBrowseAchieve(mUserTask);
            }
        }
    }

    public void taskClaimAchieve() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskClaimAchieve(mUserTask);
            }
        }
    }

    public void taskDIYCreate() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskDIYCreate(mUserTask);
            }
        }
    }

    public void taskBonusClaim() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskBonusClaim(mUserTask);
            }
        }
    }

    public void taskShare() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskShare(mUserTask);
            }
        }
    }

    public void taskSave() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskSave(mUserTask);
            }
        }
    }

    /**
     * Saves on the billing executor; mUserTask is checked when the job runs, not when it is
     * queued.
     */
    public void saveUserTask() {
        BillingPayManager.getInstance().executor.execute(() -> {
            if(mUserTask != null) {
                mUserTask.saveSelf();
            }
        });
    }

    /**
     * Matches by currentClass, so with two tasks of the same class in one day only the first is
     * marked claimed before the save. A null claimTask or no match saves nothing.
     */
    public void saveUserTaskByClaim(ITask claimTask) {
        if(claimTask == null) {
            return;
        }
        for (ITask task : mUserTask.mDayTasks) {

            if(task.currentClass.equals(claimTask.currentClass)) {
                task.isClaim = true;
                saveUserTask();
                break;
            }
        }
    }

    /**
     * Returns a fresh instance of the task's currentClass with its fields copied, or null if the
     * class cannot be loaded or instantiated, so callers must handle null.
     */
    public ITask copyTask(ITask task) {
        try {
            ITask temp = (ITask) Class.forName(task.currentClass).newInstance();
            exchange(task, temp);
            return temp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void taskImageFinishHalf(String mUnlockImageName) {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskImageFinishHalf(mUserTask, mUnlockImageName);
            }
        }
    }

    public void taskUseColorChange() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskUseColorChange(mUserTask);
            }
        }
    }

    public void taskCanvasCreate() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskCanvasCreate(mUserTask);
            }
        }
    }

    /**
     * Stops at the first task that returns true and returns true; returns false when no task
     * accepts the wheel play or there is no task list.
     */
    public boolean taskPlayWheel() {
        boolean result = false;
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                result = task.taskPlayWheel(mUserTask);
                if(result) {
                    break;
                }
            }
        }
        return result;
    }

    public void taskLogin() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskLogin(mUserTask);
            }
        }
    }

    public void taskChannelGo() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.taskChannelGo(mUserTask);
            }
        }
    }

    public void autoComplete() {
        if (mUserTask != null && ListUtils.isListNotNull(mUserTask.mDayTasks)) {
            for (ITask task : mUserTask.mDayTasks) {
                task.autoComplete(mUserTask);
            }
        }
    }
}
