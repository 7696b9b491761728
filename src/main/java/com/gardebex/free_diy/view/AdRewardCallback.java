/*
 * Handles the end of a watched reward ad on the jigsaw screen. It logs the completion event and
 * credits 30 through the database manager. It then shows a reward dialog over the activity with
 * that same 30 as the second reward argument, and finally disposes the shared ad manager.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.melritor.ui.activity.DragJigsawActivity;
import com.gardebex.ad_common.CommonAdUmManager;

public final class AdRewardCallback extends RewardAdListenerAdapter {
    public final DragJigsawActivity activity;

    public AdRewardCallback(DragJigsawActivity dragJigsawActivity) {
        super();
        this.activity = dragJigsawActivity;
    }

    public final void onAdFinishWatched() {
        AnalyticsEvents.onEvent("ad_done_total", "free_coin");
        DragJigsawActivity dragJigsawActivity = this.activity;
        DataBaseManager.getInstance().buyPackageImg(30);
        CommonGameRewardDialog.PurchaseRewards.showRewardDialog(new CommonGameRewardDialog.CommonRewards(0, 30, 0, 0, 0), dragJigsawActivity, null);
        CommonAdUmManager.holder.getInstance().dispose();
    }
}
