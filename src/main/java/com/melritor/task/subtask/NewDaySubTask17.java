/*
 * A two-reward day task tied to the "package" category. Image completions there are passed to
 * imageTask, and goSelf opens that same category.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask17 extends TwoRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    /**
     * The slot order is bucket then bomb, the reverse of the bomb-and-bucket tasks, so
     * getOneRewardToolCount returns the bucket count.
     */
    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bomb;
    }

    @Override
    public void taskImageFinish(UserTask userTask, String group) {
        imageTask(userTask, group, "package");
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.skipToCategory("package");
    }
}
