/*
 * Handles billing-flow events for one purchase launched from PremiumVipFragment. A launch error is
 * only logged. A purchase update shows the fragment's premium dialog at its start and dismisses it
 * at its end. A successful end logs an analytics event per product, calls buyPackageImg with 100,
 * shows a success toast and records the purchase with its pricing phase; a failed end shows a
 * failure toast.
 */
package com.melritor.ui.fragment;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.PricingPhase;
import com.gardebex.free_diy.view.PurchaseListener2;
import com.no.color.cn.R;

public final class PurchaseCallback implements PurchaseListener2 {
    public final PricingPhase pricing;
    public final String productId;
    public final PremiumVipFragment fragment;
    public final FragmentActivity activity;

    public PurchaseCallback(PremiumVipFragment fragment, PricingPhase pricing, FragmentActivity activity) {
        this.fragment = fragment;
        this.pricing = pricing;
        this.activity = activity;
        // The product id is taken from the pricing phase once, so the switch below uses the id the
        // flow was launched with.
        productId = pricing.productId;
    }

    @Override
    public void onLaunchError(@NonNull String s) {
        Logger.log("dev", "onSubscribe " + pricing.productId + " onLaunchError msg = " + s);
    }

    @Override
    public void onPurchasesUpdatedStart() {
        fragment.showPremiumDialog();
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean ok, Purchase purchase) {
        // Dismissed before branching, so the dialog closes on success and failure alike.
        fragment.dismissPremiumDialog();
        if (ok) {
            switch (productId) {
                case "premium_weekly_new":
                    AnalyticsEvents.logEvent("premium_day_success","week");
                    break;
                case "premium_monthly":
                    AnalyticsEvents.logEvent("premium_day_success","month");
                    break;
                case "premium_yearly":
                    AnalyticsEvents.logEvent("premium_day_success","year");
                    break;
                // An unknown product id skips only the analytics event; the credit, toast and
                // database record still happen.
                default:
                    break;
            }

            DataBaseManager.getInstance().buyPackageImg(100);

            // 提示成功
            Toast.makeText(activity, fragment.getString(R.string.subscribe_succ), Toast.LENGTH_LONG).show();
            // 插入订阅购买成功数据
            DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, pricing);
        } else {
            // 订阅失败
            Toast.makeText(activity, "Subscribe failed!", Toast.LENGTH_LONG).show();
        }
    }
}
