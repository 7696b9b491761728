/*
 * Returns querySingleSkuDetails's result for one sku id and product type.
 */
package com.billing.pay

internal suspend fun BillingPayManagerProxy.findSkuDetailsById(
    skuId: String, productType: String) = querySingleSkuDetails(skuId, productType)
