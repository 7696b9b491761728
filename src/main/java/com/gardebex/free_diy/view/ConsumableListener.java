/*
 * Callback that receives a Billing Library Purchase through onConsumable.
 */
package com.gardebex.free_diy.view;

import com.android.billingclient.api.Purchase;

public interface ConsumableListener {
    void onConsumable(Purchase purchase);
}
