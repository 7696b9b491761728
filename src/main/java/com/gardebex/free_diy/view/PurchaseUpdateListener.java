/*
 * Handles billing-flow callbacks for one product on the premium screen. When an update starts, it
 * logs and starts the view model refreshing. When it ends, it passes false to the view model's
 * purchasingState. On success it then logs an analytics event, grants rewards by product type,
 * refreshes tool counts and records the purchase in the local database. Launch errors are only
 * logged.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.melritor.viewModel.PremiumViewModel;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class PurchaseUpdateListener implements PurchaseListener2 {
   public final ProductInfo productInfo;
   public final PremiumActivity activity;
   public final PrismProduct product;
   public final PremiumViewModel viewModel;
   public PurchaseUpdateListener(ProductInfo productInfo, PremiumViewModel viewModel, PrismProduct product, PremiumActivity activity) {
      this.productInfo = productInfo;
      this.viewModel = viewModel;
      this.product = product;
      this.activity = activity;
   }

   @Override
   public void onLaunchError(String msg) {
      AppLogger.logTagged("zjx", "onStoreToolClick onLaunchError msg = ".concat(msg));
   }

   @Override
   public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
      ProductInfo info = this.productInfo;
      AppLogger.logTagged("zjx", "launchBillingFlow sku = " + info.productId + " onPurchasesUpdated");
      // False goes to purchasingState before success is checked, so failed purchases send it too.
      Boolean notPurchasing = Boolean.valueOf(false);
      StateFlowImpl purchasingState = this.viewModel.purchasingState;
      purchasingState.getClass();
      purchasingState.i(null, notPurchasing);
      if(success) {
         // VIP users, as MyApp.isUserVipExcludeNewYear judges them, are logged under a separate
         // event name.
         if(MyApp.isUserVipExcludeNewYear()) {
            AnalyticsEvents.logEvent("tools_purchase_x2", info.productId);
         } else {
            AnalyticsEvents.logEvent("tools_purchase", info.productId);
         }

         // The product type's ordinal picks what is granted. Ordinals 0, 2, 3 and 4 only grant
         // rewards. Ordinal 1 also shows a coin toast and adds toolCount through buyPackageImg.
         // Any other ordinal grants nothing here, yet the steps below still run.
         int typeOrdinal = this.product.getType().ordinal();
         PremiumActivity activity = this.activity;
         if(typeOrdinal != 0) {
            if(typeOrdinal == 1) {
               Toast.makeText(activity, StringResources.town_coin_buy_success, 1).show();
               int noChangeFlags = CommonGameRewardDialog.$stable;
               CommonGameRewardDialog.PurchaseRewards.grantProductRewards(activity, this.product.productId);
               CommonDataBase dataBase = DataBaseManager.getInstance();
               dataBase.buyPackageImg(this.product.toolCount, new String[0]);
            } else if(typeOrdinal == 2 || typeOrdinal == 3 || typeOrdinal == 4) {
               int noChangeFlags = CommonGameRewardDialog.$stable;
               CommonGameRewardDialog.PurchaseRewards.grantProductRewards(activity, this.product.productId);
            }
         } else {
            int noChangeFlags = CommonGameRewardDialog.$stable;
            CommonGameRewardDialog.PurchaseRewards.grantProductRewards(activity, this.product.productId);
         }

         // Runs after every successful purchase, whatever the product type, so tool counts refresh
         // and the purchase is stored even when no reward was granted.
         this.viewModel.refreshToolCounts();
         DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, this.productInfo);
      }

   }

   @Override
   public void onPurchasesUpdatedStart() {
      AppLogger.logTagged("zjx", "launchBillingFlow sku = " + this.product.productId + " onPurchasesUpdated");
      this.viewModel.startRefreshing();
   }
}
