/*
 * One-reward task advanced by using a bucket: taskBucketUse hands the task to doTask.
 * getTaskShowTitle pairs the text with the small bucket icon through getToolShowTitle. The reward
 * is the bucket count with the bucket icon.
 */
package com.melritor.task.subtask;

import android.text.SpannableStringBuilder;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask5 extends OneRewardSubTask {

    @Override
    public void taskBucketUse(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public SpannableStringBuilder getTaskShowTitle(String text) {
        return getToolShowTitle(text, DrawableIds.task_bucket_small);
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

}
