/*
 * One-reward task for finished images in "town": imageTask gets "town" as the category to match.
 * The reward is the bomb count with the bomb icon. goSelf selects the main tab named by
 * StringResources.town_title instead of calling skipToCategory like the other category tasks.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.StringResources;

public class NewDaySubTask22 extends OneRewardSubTask {

    @Override
    public void taskImageFinish(UserTask userTask,String category) {
        imageTask(userTask,category,"town");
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
        homeNavigationFragment.selectMainTab(StringResources.town_title);
    }
}
