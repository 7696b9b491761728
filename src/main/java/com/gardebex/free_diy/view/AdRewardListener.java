/*
 * Reacts to a rewarded ad being watched to the end. It first notifies the wrapped adapter, then
 * credits 30 package images in the database. If the top activity is a FragmentActivity, it shows a
 * reward dialog over it. It then lowers the stored WATCH_AD_COUNT by one. Every other ad callback
 * does nothing.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

public final class AdRewardListener implements RewardAdListener {
    public final RewardAdListenerAdapter listener;

    public AdRewardListener(RewardAdListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogDismissed() {
    }

    @Override
    public void onAdOpen() {
    }

    @Override
    public void onAdFinishWatched() {
        listener.onAdFinishWatched();
        int packageImg = 30;
        DataBaseManager.getInstance().buyPackageImg(packageImg);
        Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (activity instanceof FragmentActivity) {
            CommonGameRewardDialog.PurchaseRewards.showRewardDialog(new CommonGameRewardDialog.CommonRewards(0, packageImg, 0, 0, 0), (FragmentActivity) activity, null);
        }
        // The counter never goes below zero: a stored 1 becomes 0, and a stored 0 would give -1,
        // which is clamped back to 0.
        int count = SharedPrefsHelper.getInt(MyApp.getContext(), 3, "WATCH_AD_COUNT") - 1;
        if (count <= 0) {
            count = 0;
        }
        SharedPrefsHelper.putInt(MyApp.getContext(), count, "WATCH_AD_COUNT");
    }

    @Override
    public void onAdNotFinishWatched() {
    }

    @Override
    public void onUserEarnedReward() {
    }
}
