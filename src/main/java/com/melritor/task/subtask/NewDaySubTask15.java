/*
 * A two-reward day task paying buckets and wand uses, the latter held in stick. Either the
 * canvas-create or the DIY-create hook advances it through doTask, and goSelf selects the create
 * main tab.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.StringResources;

public class NewDaySubTask15 extends TwoRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getTwoRewardToolCount() {
        return stick;
    }

    @Override
    public void taskCanvasCreate(UserTask userTask) {
        doTask(userTask);
    }

    /**
     * DIY creation counts here as well as canvas creation, unlike NewDaySubTask16, which reacts
     * only to taskCanvasCreate.
     */
    @Override
    public void taskDIYCreate(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.selectMainTab(StringResources.create);
    }
}
