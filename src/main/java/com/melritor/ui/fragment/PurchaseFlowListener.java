/*
 * Receives the callbacks of one billing flow started from the store fragment: the fragment's
 * progress dialog is shown when purchase updates begin and dismissed when they end. A successful
 * result shows a success toast, records the purchase with the pricing phase captured at
 * construction and logs an analytics event, while a failed result only closes the dialog.
 */
package com.melritor.ui.fragment;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.PurchaseListener2;
import com.gardebex.free_diy.view.PricingPhase;
import com.no.color.cn.R;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.AnalyticsEvents;

public final class PurchaseFlowListener implements PurchaseListener2 {
    public final PremiumStoreFragment fragment;
    public final FragmentActivity activity;
    /**
     * Kept so the recorded purchase carries the price details the flow started with.
     */
    public final PricingPhase pricingPhase;

    public PurchaseFlowListener(PremiumStoreFragment fragment, FragmentActivity activity,
                                PricingPhase pricingPhase) {
        this.fragment = fragment;
        this.activity = activity;
        this.pricingPhase = pricingPhase;
    }

    @Override
    public final void onPurchasesUpdatedStart() {
        fragment.showPremiumDialog();
    }

    @Override
    public final void onPurchasesUpdatedEnd(boolean result, Purchase purchase) {
        fragment.dismissPremiumDialog();
        if (result) {
            String success = fragment.getString(R.string.subscribe_succ);
            Toast.makeText(activity, success, Toast.LENGTH_LONG).show();
            DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase,
                    pricingPhase);
            AnalyticsEvents.logEvent("noadpack_store_success");
        }
    }

    @Override
    public final void onLaunchError(@NonNull String msg) {
        Logger.log("devlog", "removeAd onLaunchError msg = " + msg);
    }
}
