/*
 * Reward-ad listener for the package detail screen: when an ad is watched to the end it passes 30
 * to buyPackageImg, shows a reward dialog whose second value is 30, re-reads the coin total into
 * the activity's label, then disposes the ad manager instance.
 */
package com.melritor.ui.activity;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

public final class PackageAdRewardCallback extends RewardAdListenerAdapter {
    public final PackageDetailActivity activity;

    public PackageAdRewardCallback(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        DataBaseManager.getInstance().buyPackageImg(30);
        CommonGameRewardDialog.CommonRewards rewardData = new CommonGameRewardDialog.CommonRewards(0, 30, 0, 0, 0);
        CommonGameRewardDialog.PurchaseRewards.showRewardDialog(
                rewardData,
                activity, null);

        activity.updateCoinTotal();
        CommonAdUmManager.holder.getInstance().dispose();
    }

}
