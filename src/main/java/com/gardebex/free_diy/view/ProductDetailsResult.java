/*
 * A value pair of a BillingResult and a product details list. Equality, hashing and the string
 * form all use both fields.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public final class ProductDetailsResult {
    public final BillingResult billingResult;
    public final ArrayList productDetailsList;

    public ProductDetailsResult(@RecentlyNonNull BillingResult billingResult, ArrayList list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.productDetailsList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult) obj;
        BillingResult current = this.billingResult;
        BillingResult other = productDetailsResult.billingResult;
        // Two results are equal only when the billing results are equal and the lists are equal.
        // ArrayList.equals compares elements in order, so [a, b] and [b, a] differ.
        if (!Intrinsics.areEqual(current, other) || !this.productDetailsList.equals(productDetailsResult.productDetailsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination: with hashes 2 and 5, the result is 2 * 31 + 5 = 67.
        int hashCode = this.billingResult.hashCode() * 31;
        return this.productDetailsList.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ProductDetailsResult(billingResult=" + this.billingResult + ", productDetailsList=" + this.productDetailsList + ")";
    }
}
