/*
 * A two-reward day task paying bombs and buckets. Only the canvas-create hook advances it through
 * doTask, and goSelf selects the create main tab, where that hook is expected to fire.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.StringResources;

public class NewDaySubTask16 extends TwoRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bucket;
    }

    @Override
    public void taskCanvasCreate(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.selectMainTab(StringResources.create);
    }

}
