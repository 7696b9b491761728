/*
 * Daily task tied to finished images in the "scenery" category, paying three tool rewards: the
 * stick count with the wand icon, the bomb count with the bomb icon, and the bucket count with the
 * bucket icon. Image completions reach imageTask with "scenery" as the category to match.
 * Auto-completion delegates to autoCompleteAll. goSelf jumps the home screen to that same
 * category, so the destination matches what is counted.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.ThreeRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask19 extends ThreeRewardSubTask {

    @Override
    public void taskImageFinish(UserTask userTask, String category) {
        imageTask(userTask, category, "scenery");
    }

    /**
     * 设置用户周期内完成累积次数
     */
    @Override
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
        // Runs after the base step, so both counting steps happen; dropping the super call would
        // leave only doCumulativeCountPlus.
        doCumulativeCountPlus(userTask);
    }


    @Override
    public void autoComplete(UserTask task) {
        autoCompleteAll(task);
    }

    @Override
    public int getOneRewardToolCount() {
        return stick;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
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
    public int getThreeRewardToolCount() {
        return bucket;
    }

    @Override
    public int getThreeRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }


    @Override
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        homeNavigationFragment.skipToCategory("scenery");
    }

}
