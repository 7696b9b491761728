/*
 * Reward ad listener: once an ad is watched to the end, it grants 30 through buyPackageImg, shows
 * the reward dialog with 30 in the second reward slot, then disposes the ad manager. Every other
 * callback keeps the adapter's default.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

public final class RewardAdCallback extends RewardAdListenerAdapter {
    public final FragmentActivity activity;

    public RewardAdCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        DataBaseManager.getInstance().buyPackageImg(30);
        CommonGameRewardDialog.PurchaseRewards.showRewardDialog(new CommonGameRewardDialog.CommonRewards(0,
                30, 0, 0, 0), activity, null);
        CommonAdUmManager.Companion.getInstance().dispose();
    }
}
