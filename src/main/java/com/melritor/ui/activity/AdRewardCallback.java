/*
 * Reacts to a fully watched reward ad in three steps. It grants 30 through the database's
 * buyPackageImg, shows a reward dialog on the listener's activity, and then disposes the shared ad
 * manager instance.
 */
package com.melritor.ui.activity;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

final class AdRewardCallback extends RewardAdListenerAdapter {
    private final ChallengeItemListener listener;

    AdRewardCallback(ChallengeItemListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAdFinishWatched() {
        CommonDataBase db = DataBaseManager.getInstance();
        db.buyPackageImg(30);
        // The 30 in the second CommonRewards slot matches the amount just granted.
        CommonGameRewardDialog.PurchaseRewards.showRewardDialog(new CommonGameRewardDialog.CommonRewards(0, 30, 0, 0, 0), listener.activity, null);
        CommonAdUmManager.holder.getInstance().dispose();
    }
}
