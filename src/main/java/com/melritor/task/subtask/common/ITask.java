/*
 * Holds one daily task's reward counts, progress and state, and reacts to app events through empty
 * hooks that subclasses override. Progress goes through doTask or autoCompleteAll. Each of these
 * marks the task finished when the count is reached, calls userCumulativeCountPlus, and queues
 * UserTask.saveSelf on the database executor. Titles are built as spannables with the progress
 * part coloured. The go methods post a go_task event that carries this task.
 */
package com.melritor.task.subtask.common;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.home.IHomeDailyTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.StringResources;

/**
 * 每日任务的基类。字段从任务json里读出（gson 只能生成 ITask 本身），再按 currentClass 还原成具体的子类；
 * 子类覆写对应的 taskXxx 事件，调用 doTask/imageTask 增加进度
 */
public class ITask {
    public String title;
    public int bomb;
    public int bucket;
    public int stick;
    public int coin;
    /**
     * 需要完成的次数和当前进度
     */
    public int count;
    public int current;
    public boolean isFinish;
    public boolean isClaim;
    /**
     * Set at construction from the runtime class, so a subclass instance records its own name; a
     * value read from JSON replaces it.
     */
    public String currentClass = getClass().getName();

    public void checkSelf(Cache<String, Object> paramMap, UserTask userTask) {
    }

    public void taskLongPress(UserTask userTask) {
    }

    public void taskImageFinish(UserTask userTask, String category) {
    }

    public void taskImageFinishHalf(UserTask userTask, String imagePath) {
    }

    public void taskBombUse(UserTask userTask) {
    }

    public void taskBucketUse(UserTask userTask) {
    }

    public void taskWandUse(UserTask userTask) {
    }

    public void taskTipUse(UserTask userTask) {
    }

    public void taskBGM(UserTask userTask) {
    }

    public void taskBrowseAchieve(UserTask userTask) {
    }

    public void taskClaimAchieve(UserTask userTask) {
    }

    public void taskDIYCreate(UserTask userTask) {
    }

    public void taskBonusClaim(UserTask userTask) {
    }

    public void taskShare(UserTask userTask) {
    }

    public void taskSave(UserTask userTask) {
    }

    public void taskUseColorChange(UserTask userTask) {
    }

    public void taskCanvasCreate(UserTask userTask) {
    }

    /**
     * 返回 true 表示这次转盘被该任务计数
     */
    public boolean taskPlayWheel(UserTask userTask) {
        // The base task never counts a spin.
        return false;
    }

    public void taskLogin(UserTask userTask) {
    }

    public void taskChannelGo(UserTask userTask) {
    }

    /**
     * 自动完成（分类图片任务覆写：分类页为空时一次完成；其他任务不受影响）
     */
    public void autoComplete(UserTask userTask) {
    }

    /**
     * 设置用户周期内完成累积次数（计入老用户累计天数的任务覆写，并调用 doCumulativeCountPlus）
     */
    public void userCumulativeCountPlus(UserTask userTask) {
    }

    /**
     * 任务完成时老用户累计天数加一
     */
    public void doCumulativeCountPlus(UserTask userTask) {
        // Counts only once the task is finished, so calling it from an unfinished progress step
        // adds nothing.
        if (isFinish && userTask != null) {
            userTask.cumulativeDay++;
        }
    }

    /**
     * 进度加一，到 count 时完成，然后异步保存
     */
    public void doTask(UserTask userTask) {
        // A finished task ignores further events, so neither progress nor the cumulative count is
        // bumped twice.
        if (isFinish) {
            return;
        }
        current++;
        // Clamps progress: with count 3 and current 2, one call makes current 3 and finishes the
        // task. A count of 0 or less finishes on the first call, with current reset to count.
        if (current >= count) {
            current = count;
            isFinish = true;
        }
        // Called on every step, not just the finishing one; overrides that use
        // doCumulativeCountPlus only add a day once isFinish is set.
        userCumulativeCountPlus(userTask);
        saveTask(userTask);
    }

    /**
     * 完成的图片路径含有 taskCategory 时进度加一（空的 taskCategory 即任意图片）
     */
    public void imageTask(UserTask userTask, String category, String taskCategory) {
        // A null path never counts, and the check is a substring match, so a category matches any
        // path that contains it.
        if (category != null && category.contains(taskCategory)) {
            doTask(userTask);
        }
    }

    /**
     * 一次完成整个任务
     */
    public void autoCompleteAll(UserTask userTask) {
        if (isFinish) {
            return;
        }
        current = count;
        isFinish = true;
        userCumulativeCountPlus(userTask);
        saveTask(userTask);
    }

    public void saveTask(UserTask userTask) {
        if (userTask != null) {
            // The save runs on the database executor, so the caller returns before the file is
            // written.
            DataBaseManager.getInstance().getExecutors().execute(userTask::saveSelf);
        }
    }

    /**
     * 标题加进度（current/count），进度用 colorStr 着色
     */
    public SpannableStringBuilder getTaskShowTitle(String colorStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder(title == null ? "" : title);
        appendProgress(builder, colorStr);
        return builder;
    }

    /**
     * 道具使用类任务：标题后面带道具的小图标
     */
    public SpannableStringBuilder getToolShowTitle(String colorStr, int iconResId) {
        SpannableStringBuilder builder = new SpannableStringBuilder(title == null ? "" : title);
        builder.append(" ");
        // The icon is drawn over a single space character, spanning start to start+1.
        int start = builder.length();
        builder.append(" ");
        builder.setSpan(new ImageSpan(MyApp.getContext(), iconResId, DynamicDrawableSpan.ALIGN_BOTTOM),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        appendProgress(builder, colorStr);
        return builder;
    }

    private void appendProgress(SpannableStringBuilder builder, String colorStr) {
        builder.append(" ");
        int start = builder.length();
        // For example, current 2 and count 5 append " 2/5", with only "2/5" coloured.
        builder.append(current + "/" + count);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading #.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 把奖励道具显示在奖励弹窗里
     */
    public void loadRewardViews(View view) {
    }

    /**
     * 奖励弹窗关闭后释放动画
     */
    public void clear() {
    }

    /**
     * 关闭每日任务弹窗后去做任务
     */
    public void go(IHomeDailyTask dailyTask) {
        dailyTask.dismissDailyDialog();
        go();
    }

    /**
     * 发给 HomeNavigationFragment，由 goSelf 跳到做任务的地方
     */
    public void go() {
        EventBusManager.Companion.getInstance().post(new NamedValue("go_task", this));
    }

    /**
     * The base destination is the home tab; subclasses override this to go to their own screen.
     */
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        homeNavigationFragment.selectMainTab(StringResources.home);
    }

    @Override
    public String toString() {
        return currentClass + "{title=" + title + ", current=" + current + "/" + count
                + ", isFinish=" + isFinish + ", isClaim=" + isClaim + "}";
    }
}
