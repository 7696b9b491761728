/*
 * Value object pairing a billing result with its purchase list; equals, hashCode and toString are
 * all built from both fields. The constructor passes both arguments to
 * Intrinsics.checkNotNullParameter before storing them.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.AbstractCollection;
import java.util.List;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final AbstractCollection purchasesList;

    public PurchasesResult(@RecentlyNonNull BillingResult billingResult, @RecentlyNonNull List<? extends Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        // The list is stored by reference and cast to AbstractCollection, so a list that does not
        // extend AbstractCollection, unlike ArrayList, fails here with ClassCastException.
        this.purchasesList = (AbstractCollection) purchasesList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) object;
        return Intrinsics.areEqual(this.billingResult, purchasesResult.billingResult) && Intrinsics.areEqual(this.purchasesList, purchasesResult.purchasesList);
    }

    public final List<Purchase> getPurchases() {
        return (List) this.purchasesList;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the billing result's hash plus the list's hash, over the same two
        // fields that equals compares.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ')';
    }
}
