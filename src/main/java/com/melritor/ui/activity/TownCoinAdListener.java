/*
 * A rewarded-ad callback that grants coins. After a full watch it adds 30 coins and shows the
 * shared reward dialog with the same 30 as its second value. It then refreshes the activity's coin
 * label and calls dispose on the ad manager instance.
 */
package com.melritor.ui.activity;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

import java.util.List;

public final class TownCoinAdListener extends RewardAdListenerAdapter {
   public final TownActivity activity;

   public TownCoinAdListener(TownActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdFinishWatched() {
      CommonDataBase instance = DataBaseManager.getInstance();
      // A positive amount credits coins, while buyPicWithCoins passes a negative amount to spend.
      instance.buyPackageImg(30);

      CommonGameRewardDialog.CommonRewards rewards = new CommonGameRewardDialog.CommonRewards(0, 30, 0, 0, 0);
      CommonGameRewardDialog.PurchaseRewards.showRewardDialog(rewards, this.activity, (List)null);
      this.activity.refreshCoinCount();
      CommonAdUmManager.holder.getInstance().dispose();
   }
}
