/*
 * On run, resets the controller's connection holder by setting state to 0 and clearing its
 * listener. It then sends a log record built from codes 24 and 6 with the billing result b.l, and
 * finally reports the same result to owner.onFailure.
 */
package com.gardebex.free_diy.view;

import com.android.billingclient.api.BillingResult;

public final class ClientFailureRunnable implements Runnable {

    public final BillingClientController owner;

    public ClientFailureRunnable(BillingClientController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BillingClientController owner = this.owner;
        owner.connectionHolder.state = 0;
        owner.connectionHolder.listener = null;
        BillingResult billingResult = com.android.billingclient.api.b.l;
        owner.connectionHolder.sendResult(BillingLogFactory.create(24, 6, billingResult));
        owner.onFailure(billingResult);
    }
}
