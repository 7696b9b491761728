/*
 * One-reward daily task for the "love" category: finished images go to imageTask with "love", and
 * auto-completion delegates to autoCompleteAll. The reward is the bucket count shown with the
 * bucket icon, and goSelf opens the same category the task counts.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask2 extends OneRewardSubTask {

    @Override
    public void taskImageFinish(UserTask userTask,String category) {
        imageTask(userTask,category,"love");
    }


    @Override
    public void autoComplete(UserTask task) {
        autoCompleteAll(task);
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
        homeNavigationFragment.skipToCategory("love");
    }

}
