/*
 * Handles the whole-package unlock action on the package detail screen. onAction asks the database
 * manager to buy the listed images, passing the coin cost as a negative number. Only when that
 * purchase succeeds does it log analytics, set every image's coin price to 0, and refresh the
 * bottom bar and the list. A failed purchase changes nothing.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.PackageDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * 包解锁回调
 */
public final class PackUnlockCallback implements PackageDetailActivity.ActionCallback {
   public final PackageDetailActivity activity;
   public final ArrayList imgDataList;
   public final String[] imgIds;
   public final int coinCost;

   public PackUnlockCallback(PackageDetailActivity act, int cost, String[] ids, ArrayList dataList) {
      this.activity = act;
      this.coinCost = cost;
      this.imgIds = ids;
      this.imgDataList = dataList;
   }

   @Override
   public final void onAction() {
      int flag = PackageDetailActivity.defaultFlag;
      PackageDetailActivity detailActivity = this.activity;
      boolean bought = DataBaseManager.getInstance().buyPackageImg(this.coinCost * -1, this.imgIds);
      if (bought) {
         String cost = String.valueOf(this.coinCost);
         // Coin use is logged only for a nonzero cost: a cost of 0 becomes the string "0" and is
         // skipped.
         if (!Objects.equals(cost, "0")) {
            Analytics.logEvent("CoinUse_pack", cost);
         }

         try {
            // The package-name event is wrapped in a try so that a failure here does not stop the
            // data and UI updates below.
            Analytics.logEvent("wholePack_coinUnlock", ((PackageData.PackageItem) detailActivity.mPackageItem).name);
         } catch (Exception e) {
            e.printStackTrace();
         }

         Iterator iterator = this.imgDataList.iterator();

         // Marks each image as free in the data that the adapter is then told to redraw.
         while(iterator.hasNext()) {
            ((PackageData.PackageImgData) iterator.next()).coin = 0;
         }

         detailActivity.updateBottomBar(false);
         detailActivity.adapter.notifyDataSetChanged();
      }
   }
}
