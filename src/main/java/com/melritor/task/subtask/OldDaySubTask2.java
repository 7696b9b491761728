/*
 * Two-reward image task that passes an empty string to imageTask as the third argument. Cumulative
 * counting adds doCumulativeCountPlus after the base step. Rewards are the stick count (wand icon)
 * and the bomb count (bomb icon).
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.free_diy.view.DrawableIds;

public class OldDaySubTask2 extends TwoRewardSubTask {

    @Override
    public void taskImageFinish(UserTask userTask,String category) {
        imageTask(userTask, category,"");
    }

    /**
     * 设置用户周期内完成累积次数
     */
    @Override
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
        // Order matters: the base step runs first, and removing the super call would drop it.
        doCumulativeCountPlus(userTask);
    }


    @Override
    public int getOneRewardToolCount() {
        return stick;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bomb;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

}
