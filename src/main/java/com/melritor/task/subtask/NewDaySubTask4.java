/*
 * One-reward image task: taskImageFinish passes an empty string to imageTask as the third argument
 * instead of a category name. The reward is the bomb count shown with the bomb icon.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask4 extends OneRewardSubTask {

    @Override
    public void taskImageFinish(UserTask userTask,String category) {
        imageTask(userTask,category,"");
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

}
