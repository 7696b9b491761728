/*
 * Callback pair: a start signal, then an end carrying success and Purchase.
 */
package com.billing.pay.listener;

import com.android.billingclient.api.Purchase;

public interface BillingListener {
    void onPurchasesUpdatedStart();
    void onPurchasesUpdatedEnd(boolean success,Purchase purchase);
}
