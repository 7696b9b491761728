/*
 * A one-reward day task paying buckets. It advances through doTask when the achievement-claim hook
 * fires, and goSelf opens NewAchieveActivity from the home fragment.
 */
package com.melritor.task.subtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;

public class NewDaySubTask14 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public void taskClaimAchieve(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // Starting is skipped when the fragment has no activity or the activity is destroyed or
        // finishing, so goSelf then does nothing.
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, NewAchieveActivity.class));
        }
    }
}
