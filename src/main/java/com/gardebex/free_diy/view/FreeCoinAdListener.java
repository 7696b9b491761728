/*
 * Reward-ad callback for the free-coin offer. Once the ad is fully watched, it logs the completion
 * and calls buyPackageImg(30) on the shared database. It then shows the reward dialog on the held
 * activity with 30 in the second reward slot and disposes the ad manager's instance.
 */
package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentActivity;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.gardebex.ad_common.CommonAdUmManager;

public final class FreeCoinAdListener extends RewardAdListenerAdapter {
    public final FragmentActivity activity;

    public FreeCoinAdListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // com.gardebex.free_diy.view.RewardAdListenerAdapter
    public final void onAdFinishWatched() {
        Analytics.logEvent("ad_done_total", "free_coin");
        CommonDataBase instance = DataBaseManager.getInstance();
        int state = CommonGameRewardDialog.$stable;
        instance.buyPackageImg(30);
        CommonGameRewardDialog.PurchaseRewards.showRewardDialog(new CommonGameRewardDialog.CommonRewards(0, 30, 0, 0, 0), this.activity, null);
        CommonAdUmManager.holder.getInstance().dispose();
    }
}
