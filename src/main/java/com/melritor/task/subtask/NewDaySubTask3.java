/*
 * Two-reward task advanced by using a bomb: taskBombUse hands the task to doTask. The title is
 * built by getToolShowTitle with the small bomb icon. Rewards are the bucket count (bucket icon)
 * and the stick count (wand icon).
 */
package com.melritor.task.subtask;

import android.text.SpannableStringBuilder;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask3 extends TwoRewardSubTask {

    @Override
    public void taskBombUse(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public SpannableStringBuilder getTaskShowTitle(String text) {
        return getToolShowTitle(text, DrawableIds.task_bomb_small);
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return stick;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }
}
