/*
 * Wraps one call to the billing wrapper's googleService.zzg as a Callable, so the call can be
 * handed to an executor. It passes the API version, the app's package name, the sku, the type,
 * null and the extras, and returns zzg's result or propagates RemoteException.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class BundleCallableTask implements Callable {

    public final BillingClientWrapper service;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public BundleCallableTask(BillingClientWrapper billingClient, int i, String str, String str2, BillingRequestParams params, Bundle bundle) {
        this.service = billingClient;
        this.apiVersion = i;
        this.sku = str;
        this.type = str2;
        this.extras = bundle;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientWrapper billClient = this.service;
        // The package name is read from the wrapper's context when call() runs, not when the task
        // is built.
        return billClient.googleService.zzg(this.apiVersion, billClient.context.getPackageName(), this.sku, this.type, null, this.extras);
    }
}
