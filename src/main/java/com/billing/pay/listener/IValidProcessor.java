/*
 * Strategy that checks one Purchase and returns whether it passes verification.
 */
package com.billing.pay.listener;

import com.android.billingclient.api.Purchase;

public
interface
IValidProcessor {
    /**
     * 成功的话返回true，失败的话返回false
     */
    boolean verifyPurchase(Purchase purchase);
}
