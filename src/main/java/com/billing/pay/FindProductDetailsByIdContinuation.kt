package com.billing.pay

internal suspend fun BillingPayManagerProxy.findProductDetailsById(
) = queryFirstAugmentedDetail(null, null)
