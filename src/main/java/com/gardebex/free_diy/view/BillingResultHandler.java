/*
 * Passes a billing callback on to a coroutine. The billing result and its list are wrapped
 * together in a SkuDetailsResult, which is handed to the deferred job.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

import kotlinx.coroutines.JobSupport;

public final class BillingResultHandler {
    @RecentlyNonNull
    public DeferredResult deferred;

    public final void onBillingResult(@RecentlyNonNull com.android.billingclient.api.BillingResult billingResult, @RecentlyNonNull ArrayList arrayList) {
        JobSupport jobSupport = this.deferred;
        // deferred must be assigned before this callback fires. A null field, or a null
        // billingResult on the next line, fails the Intrinsics check and throws.
        Intrinsics.checkNotNullParameter(jobSupport, "$deferred");
        Intrinsics.checkNotNull(billingResult);
        jobSupport.Z(new SkuDetailsResult(billingResult, arrayList));
    }
}
