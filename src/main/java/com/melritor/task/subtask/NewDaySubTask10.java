/*
 * A one-reward day task paying bombs. It advances through doTask when the BGM hook fires, and its
 * goSelf opens SettingActivity from the home fragment.
 */
package com.melritor.task.subtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.kt_activity.SettingActivity;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask10 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public void taskBGM(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached. Starting from a destroyed or
        // finishing activity is skipped too, so the tap then does nothing.
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()){
            activity.startActivity(new Intent(activity, SettingActivity.class));
        }
    }
}
