/*
 * Returns queryFirstAugmentedDetail's result for one sku id and product type.
 */
package com.billing.pay

internal suspend fun BillingPayManagerProxy.findProductDetailsById(
    skuId: String, productType: String) = queryFirstAugmentedDetail(skuId, productType)
