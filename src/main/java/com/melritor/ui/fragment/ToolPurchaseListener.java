/*
 * Handles the billing callbacks for a paid store offer. Start shows the fragment's progress
 * dialog, and end closes it. On success it logs analytics by VIP status, runs the offer's
 * PurchaseAction, refreshes the shown counts and records the purchase. A failed result shows a
 * failure toast, and launch errors are only logged.
 */
package com.melritor.ui.fragment;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.PurchaseListener2;
import com.gardebex.free_diy.view.PricingPhase;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.AnalyticsEvents;

public final class ToolPurchaseListener implements PurchaseListener2 {
    public final PremiumStoreFragment fragment;
    public final PricingPhase pricingPhase;
    public final PremiumStoreFragment.PackageItem packageItem;
    public final FragmentActivity activity;

    public ToolPurchaseListener(PremiumStoreFragment fragment, PricingPhase pricingPhase,
                                PremiumStoreFragment.PackageItem packageItem, FragmentActivity activity) {
        this.fragment = fragment;
        this.pricingPhase = pricingPhase;
        this.packageItem = packageItem;
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdatedStart() {
        Logger.log("devlog", "launchBillingFlow sku = " + pricingPhase.sku + " onPurchasesUpdated");
        // Dismiss is called before show, so a start callback does not depend on an earlier dialog
        // having been closed.
        fragment.dismissPremiumDialog();
        fragment.showPremiumDialog();
    }

    @Override
    public final void onPurchasesUpdatedEnd(boolean result, Purchase purchase) {
        Logger.log("devlog", "launchBillingFlow sku = " + pricingPhase.sku + " onDetailsBuySuccess");
        fragment.dismissPremiumDialog();
        if (result) {
            if (MyApp.isUserVip()) {
                AnalyticsEvents.logEventValue("tools_purchase_x2", pricingPhase.sku);
            } else {
                AnalyticsEvents.logEventValue("tools_purchase", pricingPhase.sku);
            }

            // The action comes from the tapped PackageItem: coin packs credit coins, while tool
            // packs and bundles show the result dialog.
            PremiumStoreFragment.PurchaseAction action = packageItem.action;
            if (action != null) {
                action.onComplete();
            }
            // Counts are refreshed after the action, so coins credited by CoinPurchaseAction
            // appear at once.
            fragment.refreshToolCounts();

            // 记录购买
            DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase,
                    pricingPhase);
        } else {
            Toast.makeText(activity, "confirm purchase failed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onLaunchError(@NonNull String msg) {
        Logger.log("devlog", "onStoreToolClick onLaunchError msg = " + msg);
    }
}
