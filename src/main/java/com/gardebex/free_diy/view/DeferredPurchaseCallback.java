/*
 * When purchase results arrive, wraps the billing result and the list in a ProductDetailsResult
 * and passes it to Z on the deferred stored in the field.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

import kotlinx.coroutines.JobSupport;

public final class DeferredPurchaseCallback {

    @RecentlyNonNull
    public CompletableDeferredImpl deferred;

    public final void onPurchasesResult(@RecentlyNonNull com.android.billingclient.api.BillingResult result, @RecentlyNonNull ArrayList arrayList) {

        JobSupport deferred = this.deferred;
        // The deferred field has to be set before this callback runs; a null deferred or result
        // fails these checks before anything is passed on.
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(result);
        deferred.Z( new ProductDetailsResult( result, arrayList ) );
    }
}
