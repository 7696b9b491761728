/*
 * Reacts to a rewarded ad for one premium-screen product. Only a fully watched ad does anything:
 * it logs a purchase event whose name depends on subscriber status, then grants the product's
 * rewards. The coin_ad product also adds toolCount through the database manager, logs an extra
 * event and asks the view model to refresh tool counts. The other ad callbacks have empty bodies.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.melritor.viewModel.PremiumViewModel;

public final class PremiumToolAdRewardListener implements RewardAdListener {
    public final PrismProduct rewardItem;
    public final PremiumActivity activity;
    public final PremiumViewModel viewModel;

    public PremiumToolAdRewardListener(
            PremiumActivity activity,
            PremiumViewModel viewModel,
            PrismProduct rewardItem) {
        this.rewardItem = rewardItem;

        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onAdFinishWatched() {
        // Both event names carry the product id as their value, so the two can be compared per
        // product.
        if (PremiumState.isPremiumSubscriber()) {
            Analytics.logEvent("tools_purchase_x2", rewardItem.productId);
        } else {
            Analytics.logEvent("tools_purchase", rewardItem.productId);
        }
        String unlock = rewardItem.productId;
        int count = rewardItem.toolCount;
        AndroidLogger.logTagged( "devlog", "onAdToolClick unlock = " + unlock + " count = " + count);

        if (rewardItem.productId.equals("coin_ad")) {
            CommonGameRewardDialog.PurchaseRewards.grantProductRewards(activity, unlock);
            DataBaseManager.getInstance().buyPackageImg(count);
            Analytics.logEvent("ad_done_total", "10coin_store");

            // The refresh runs after the database write has been issued, and only for coin_ad, so
            // other products leave the view model's counts untouched.
            viewModel.refreshToolCounts();
        } else {
            CommonGameRewardDialog.PurchaseRewards.grantProductRewards(activity, unlock);
        }
    }

    @Override
    public final void onDialogDismissed() {
    }

    @Override
    public final void onAdNotFinishWatched() {
    }

    @Override
    public final void onAdOpen() {
    }

    @Override
    public final void onUserEarnedReward() {
    }
}
