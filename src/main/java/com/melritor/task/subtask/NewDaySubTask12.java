/*
 * A two-reward day task paying bombs and wand uses, the latter held in the inherited stick field.
 * It advances through doTask when the color-change hook fires.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask12 extends TwoRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolResId() {
        // Slot two shows the wand drawable, but its count comes from stick.
        return DrawableIds.achieve_reward_wand_new;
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
    public void taskUseColorChange(UserTask userTask) {
        doTask(userTask);
    }
}
