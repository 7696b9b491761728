/*
 * A one-reward day task paying bombs, advanced through doTask only by the long-press hook. Its
 * count is the inherited bomb value, which nothing in this class sets.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask1 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public void taskLongPress(UserTask userTask) {
        doTask(userTask);
    }
}
