/*
 * Immutable value pairing a billing result with an optional SKU details list, with equality,
 * hashing and text built from both fields.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public final class SkuDetailsResult {
    public final BillingResult billingResult;
    public final ArrayList skuDetailsList;

    public SkuDetailsResult(@RecentlyNonNull BillingResult billingResult, ArrayList skuDetailsList) {
        // A null billingResult throws here, which lets hashCode call it without a check; the list
        // may be null.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuDetailsResult)) {
            return false;
        }
        SkuDetailsResult other = (SkuDetailsResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, other.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuDetailsList, other.skuDetailsList)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two hashes as 31 times the result hash plus the list hash, with 0 for a
        // null list: a result hash of 7 and no list give 217.
        int hashCode = this.billingResult.hashCode() * 31;
        ArrayList arrayList = this.skuDetailsList;
        return hashCode + (arrayList == null ? 0 : arrayList.hashCode());
    }

    public final String toString() {
        return "SkuDetailsResult(billingResult=" + this.billingResult + ", skuDetailsList=" + this.skuDetailsList + ")";
    }
}
