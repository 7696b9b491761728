/*
 * One-reward task for finished images in "dailynew": imageTask receives "dailynew" as the category
 * to match. The reward is the bomb count with the bomb icon, and goSelf jumps to that same
 * category.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask7 extends OneRewardSubTask {

    @Override
    public void taskImageFinish(UserTask userTask,String category) {
        imageTask(userTask,category,"dailynew");
    }


    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        homeNavigationFragment.skipToCategory("dailynew");
    }

}
