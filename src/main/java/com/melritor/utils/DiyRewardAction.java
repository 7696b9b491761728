/*
 * Wraps an activity and a reward as an ad callback; confirming the ad opens the reward dialog for
 * that reward in that activity.
 */
package com.melritor.utils;

import android.app.Activity;

import com.gardebex.free_diy.view.AdCallback;

public final class DiyRewardAction implements AdCallback {
    public final Activity activity;
    public final DiyRewardDialogUtil.DiyReward reward;

    public DiyRewardAction(Activity activity, DiyRewardDialogUtil.DiyReward reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public final void onConfirm() {
        DiyRewardDialogUtil.showDiyRewardDialog(activity, reward);
    }
}
