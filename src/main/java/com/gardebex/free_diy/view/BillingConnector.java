/*
 * Abstract billing hook. Subclasses start a purchase flow for an activity on the UI thread, and
 * can report from any thread whether billing is ready.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.android.billingclient.api.BillingFlowParams;

public abstract class BillingConnector {
    @NonNull
    @UiThread
    public abstract com.android.billingclient.api.BillingResult launchPurchase(@NonNull Activity activity, @NonNull BillingFlowParams params);

    @AnyThread
    public abstract boolean isReady();
}
