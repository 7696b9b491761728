package com.gardebex.free_diy.view;

import com.android.billingclient.api.Purchase;

/**
 * What a caller of BillingHelper's purchase methods hears about one purchase flow: the purchase is
 * being processed, it ended (paid and granted, or not), or the flow could not be launched.
 */
public interface PurchaseListener2 {
    void onPurchasesUpdatedStart();

    void onPurchasesUpdatedEnd(boolean success, Purchase purchase);

    default void onLaunchError(String msg) {
    }
}
