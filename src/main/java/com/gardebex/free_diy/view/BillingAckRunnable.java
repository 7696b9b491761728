/*
 * Runs a billing step that logs an entry built by BillingLogFactory from the codes 24 and 3 and a
 * preset BillingResult, then hands that same result to the listener, so the log entry is recorded
 * before the callback fires.
 */
package com.gardebex.free_diy.view;

public final class BillingAckRunnable implements Runnable {
    public final BillingClientWrapper billingClient;
    public final BillingResultListener listener;

    public BillingAckRunnable(BillingClientWrapper billingClient, BillingResultListener listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final void run() {
        BillingClientWrapper billingClient = this.billingClient;
        com.android.billingclient.api.BillingResult billingResult = com.android.billingclient.api.b.l;
        billingClient.recordLog(BillingLogFactory.createLog(24, 3, billingResult));
        listener.onBillingResult(billingResult);
    }

}
