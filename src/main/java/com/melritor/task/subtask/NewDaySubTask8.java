/*
 * One-reward task for "jigsaw" images, driven by taskImageFinishHalf rather than taskImageFinish.
 * imageTask receives "jigsaw", the reward is the bucket count with the bucket icon, and goSelf
 * opens the "jigsaw" category.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask8 extends OneRewardSubTask {

    @Override
    public void taskImageFinishHalf(UserTask userTask, String category) {
        imageTask(userTask,category,"jigsaw");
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
        homeNavigationFragment.skipToCategory("jigsaw");
    }

}
