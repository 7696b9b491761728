package com.gardebex.free_diy.view;

import com.android.billingclient.api.BillingResult;

/**
 * Play Billing's fixed results that BillingPayManager answers with itself (the library keeps its
 * table package-private; the ones it shares with com.android.billingclient.api.b are taken from
 * there).
 */
public final class BillingResults {
    public static final BillingResult OK = result(0, "");
    public static final BillingResult CLIENT_CONNECTING = result(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult SERVICE_DISCONNECTED = com.android.billingclient.api.b.k;
    public static final BillingResult INVALID_PURCHASE_TOKEN = com.android.billingclient.api.b.h;

    private BillingResults() {
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
