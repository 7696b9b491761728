/*
 * Two-reward task for signing in: taskLogin hands the task to doTask, and rewards are the bucket
 * count (bucket icon) and the stick count (wand icon). goSelf opens LoginTransferActivity.
 * checkSelf credits the task straight away when a profile is already cached.
 */
package com.melritor.task.subtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;
import com.telbelix.vick.integration.cache.Cache;

public class NewDaySubTask24 extends TwoRewardSubTask {

    @Override
    public void taskLogin(UserTask userTask) {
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
    public int getTwoRewardToolCount() {
        return stick;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        FragmentActivity activity = homeNavigationFragment.getActivity();
        // The activity is null when the fragment is detached, and a finishing or destroyed
        // activity is not used to start the new screen; in either case nothing happens.
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, LoginTransferActivity.class));
        }
    }


    @Override
    public void checkSelf(Cache<String, Object> paramMap, UserTask userTask) {
        // A cached profile stands for an existing sign-in, so checkSelf goes through taskLogin,
        // the same path an actual login takes.
        if(BaseLoginPresenter.getCachedProfile() != null){
           taskLogin(userTask);
        }
    }
}
