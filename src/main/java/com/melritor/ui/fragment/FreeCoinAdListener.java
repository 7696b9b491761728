/*
 * Reward-ad listener that, once an ad is fully watched, logs the completion, credits 30 coins
 * through buyPackageImg, shows the reward dialog over the stored activity and then disposes the
 * shared ad manager instance.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.Analytics;

public final class FreeCoinAdListener extends RewardAdListenerAdapter {
    public final FragmentActivity activity;

    public FreeCoinAdListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("ad_done_total", "free_coin");
        int rewardState = CommonGameRewardDialog.$stable;
        int coinCnt = 30;
        DataBaseManager.getInstance().buyPackageImg(coinCnt);
        // The coin count is the only non-zero value in the CommonRewards passed to the dialog.
        CommonGameRewardDialog.PurchaseRewards.showRewardDialog(new CommonGameRewardDialog.CommonRewards(0,coinCnt,0,0,0), activity, null);
        CommonAdUmManager.Companion.getInstance().dispose();
    }
}
