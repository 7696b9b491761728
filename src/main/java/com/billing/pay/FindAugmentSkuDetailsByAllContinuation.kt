/*
 * Forwards the sku id list unchanged to queryAugmentedSkuDetails on the proxy.
 */
package com.billing.pay

internal suspend fun BillingPayManagerProxy.findAugmentSkuDetailsByAll(
    skus: List<String>) = queryAugmentedSkuDetails(skus)
