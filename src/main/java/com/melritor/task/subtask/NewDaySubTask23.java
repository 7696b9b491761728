/*
 * One-reward task advanced when the lucky wheel is played: taskPlayWheel passes the task to doTask
 * and then always returns true. The reward is the bucket count with the bucket icon, and goSelf
 * opens the lucky-wheel dialog from the host activity.
 */
package com.melritor.task.subtask;

import androidx.fragment.app.FragmentActivity;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask23 extends OneRewardSubTask {

    @Override
    public boolean taskPlayWheel(UserTask userTask) {
        doTask(userTask);
        return true;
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
        FragmentActivity activity = homeNavigationFragment.getActivity();
        // The dialog is shown only when the fragment's host is a MainActivity that is neither
        // finishing nor destroyed; a null or any other host activity makes goSelf do nothing.
        if(activity instanceof MainActivity){
            MainActivity mainActivity = (MainActivity) activity;
            if(!mainActivity.isFinishing() && !mainActivity.isDestroyed()){
                //打开幸运转盘
                DailyBonusActivity.showWheelLuckyDialog(mainActivity,homeNavigationFragment.getLockFunctionManager());
            }
        }
    }
}
