package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.gardebex.ad_common.CommonAdUmManager;

/**
 * The daily screen's free-coin reward (the default reward dialog offered when coins fall short
 * for an old daily month): on a fully watched ad it grants 30 coins and shows the reward, as
 * AdRewardCallback does for the drag jigsaw.
 */
public final class DailyRewardCallback extends RewardAdListenerAdapter {
    public final ExploreDailyActivity activity;

    public DailyRewardCallback(ExploreDailyActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onAdFinishWatched() {
        Analytics.logEvent("ad_done_total", "free_coin");
        DataBaseManager.getInstance().buyPackageImg(30);
        CommonGameRewardDialog.PurchaseRewards.showRewardDialog(new CommonGameRewardDialog.CommonRewards(0, 30, 0, 0, 0), activity, null);
        CommonAdUmManager.holder.getInstance().dispose();
    }
}
