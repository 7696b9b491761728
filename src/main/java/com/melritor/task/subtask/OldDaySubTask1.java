/*
 * Two-reward task for finished images in "dailynew": imageTask receives "dailynew". Cumulative
 * counting runs the base step and then doCumulativeCountPlus. Rewards are the bucket count (bucket
 * icon) and the bomb count (bomb icon), and goSelf opens the "dailynew" category.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;

public class OldDaySubTask1 extends TwoRewardSubTask {

    @Override
    public void taskImageFinish(UserTask userTask,String category) {
        imageTask(userTask,category,"dailynew");
    }

    /**
     * 设置用户周期内完成累积次数
     */
    @Override
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
        // Called after super, so the base counting step is kept and this one is added to it.
        doCumulativeCountPlus(userTask);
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
        return bomb;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }


    @Override
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        homeNavigationFragment.skipToCategory("dailynew");
    }

}
