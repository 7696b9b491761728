/*
 * Passes sku ids and product type straight to fetchAugmentedSkuDetails.
 */
package com.billing.pay

internal suspend fun BillingPayManagerProxy.findSkuFromGooglePlayAndUpdate(
    skus: List<String>, productType: String) = fetchAugmentedSkuDetails(skus, productType)
