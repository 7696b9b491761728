/*
 * Two-reward task advanced by using a hint: taskTipUse hands the task to doTask. getTaskShowTitle
 * adds the small hint icon through getToolShowTitle. Rewards are the bomb count (bomb icon) first,
 * then the bucket count (bucket icon).
 */
package com.melritor.task.subtask;

import android.text.SpannableStringBuilder;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask6 extends TwoRewardSubTask {

    @Override
    public void taskTipUse(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public SpannableStringBuilder getTaskShowTitle(String text) {
        return getToolShowTitle(text, DrawableIds.task_hint_small);
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bucket;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }
}
