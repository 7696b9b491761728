package com.gardebex.free_diy.view;

/**
 * Immutable pair of a Play Billing result and a separate integer response code, both set once in
 * the constructor.
 */
public final class PurchaseResult {
    public final com.android.billingclient.api.BillingResult billingResult;
    public final int responseCode;

    public PurchaseResult(com.android.billingclient.api.BillingResult billingResult, int responseCode) {
        this.billingResult = billingResult;
        this.responseCode = responseCode;
    }
}
