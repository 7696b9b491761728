/*
 * A two-reward day task paying bombs and wand uses held in stick, advanced through doTask when the
 * wand-use hook fires.
 */
package com.melritor.task.subtask;

import android.text.SpannableStringBuilder;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask18 extends TwoRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }


    /**
     * The title is built by getToolShowTitle with the small wand icon in the given text format,
     * while the other tasks here keep the inherited getTaskShowTitle.
     */
    @Override
    public SpannableStringBuilder getTaskShowTitle(String resFormat) {
        return getToolShowTitle(resFormat, DrawableIds.task_wand_small);
    }


    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getTwoRewardToolCount() {
        return stick;
    }

    @Override
    public void taskWandUse(UserTask userTask) {
        doTask(userTask);
    }
}
