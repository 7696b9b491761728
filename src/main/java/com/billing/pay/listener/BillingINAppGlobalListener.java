/*
 * Single-method callback that is handed one Purchase through onConsumable.
 */
package com.billing.pay.listener;

import com.android.billingclient.api.Purchase;

public interface BillingINAppGlobalListener {
    void onConsumable(Purchase purchase);
}
