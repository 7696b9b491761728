/*
 * One-reward task advanced by sharing: taskShare hands the user task straight to doTask. The
 * reward is the bucket count shown with the bucket icon, and goSelf switches the home screen to
 * the main tab named by StringResources.artworks.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.StringResources;

public class NewDaySubTask21 extends OneRewardSubTask {

    @Override
    public void taskShare(UserTask userTask) {
        doTask(userTask);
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
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        homeNavigationFragment.selectMainTab(StringResources.artworks);
    }

}
