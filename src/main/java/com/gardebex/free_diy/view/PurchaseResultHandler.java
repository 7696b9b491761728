/*
 * Billing callback bridge that wraps the billing result and purchase list into one
 * BillingListResult and passes it to the stored deferred's Z method; the deferred, the result and
 * the list must all be non-null, or the checks throw.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import kotlinx.coroutines.JobSupport;

public final class PurchaseResultHandler {
    @RecentlyNonNull
    public CompletableDeferredImpl deferred;

    public final void onBillingResult(@RecentlyNonNull com.android.billingclient.api.BillingResult result,
                                      @RecentlyNonNull List purchases) {
        JobSupport job = deferred;
        Intrinsics.checkNotNullParameter(job, "$deferred");
        Intrinsics.checkNotNull(result);
        Intrinsics.checkNotNull(purchases);
        job.Z(new BillingListResult(result, purchases));
    }
}
