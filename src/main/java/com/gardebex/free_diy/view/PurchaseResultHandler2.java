/*
 * Receives a billing result with its accompanying string, packs both into a BillingCallbackResult
 * and hands it to the Z method of the deferred field.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RecentlyNonNull;

import kotlinx.coroutines.JobSupport;

public final class PurchaseResultHandler2 {

    @RecentlyNonNull
    public hz deferred;

    public final void onBillingResult(@RecentlyNonNull String str, @RecentlyNonNull com.android.billingclient.api.BillingResult result) {
        JobSupport deferred = this.deferred;
        Intrinsics.f(deferred, "$deferred");
        deferred.Z(new BillingCallbackResult(str, result));
    }
}
