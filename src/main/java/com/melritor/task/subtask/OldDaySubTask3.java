/*
 * Two-reward creation task with two entry points: both taskDIYCreate and taskCanvasCreate hand the
 * task to doTask, so either kind of creation advances the same progress. Cumulative counting adds
 * doCumulativeCountPlus after the base step. Rewards are the bucket count (bucket icon) and the
 * bomb count (bomb icon). goSelf selects the main tab named by StringResources.create.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.StringResources;

public class OldDaySubTask3 extends TwoRewardSubTask {

    @Override
    public void taskDIYCreate(UserTask userTask) {
        doTask(userTask);
    }


    @Override
    public void taskCanvasCreate(UserTask userTask) {
        doTask(userTask);
    }

    /**
     * 设置用户周期内完成累积次数
     */
    @Override
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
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
        homeNavigationFragment.selectMainTab(StringResources.create);
    }

}
