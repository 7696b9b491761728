package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.free_diy.view.DrawableIds;

/**
 * Single reward paid in wands; the wand count is stored in the stick field.
 */
public class WandRewardTask extends OneRewardSubTask implements IToolSubTask {

    public WandRewardTask(int wand) {
        this.stick = wand;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return stick;
    }
}
