/*
 * A rewarded-ad callback for the coin pack. After a full watch it adds 30 coins and shows the
 * shared reward dialog with 30 as its second value. It then updates the activity's coin label and
 * calls dispose on the ad manager instance.
 */
package com.melritor.ui.activity;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

import java.util.List;

public final class TownCoinPackAdListener extends RewardAdListenerAdapter {
   public final TownActivity activity;

   public TownCoinPackAdListener(TownActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdFinishWatched() {
      CommonDataBase instance = DataBaseManager.getInstance();
      instance.buyPackageImg(30);
      CommonGameRewardDialog.CommonRewards rewardsToAdd = new CommonGameRewardDialog.CommonRewards(0, 30, 0, 0, 0);
      CommonGameRewardDialog.PurchaseRewards.showRewardDialog(rewardsToAdd, this.activity, (List)null);
      // The label is refreshed only after the credit, so it shows the new balance.
      this.activity.refreshCoinCount();
      CommonAdUmManager.holder.getInstance().dispose();
   }
}
