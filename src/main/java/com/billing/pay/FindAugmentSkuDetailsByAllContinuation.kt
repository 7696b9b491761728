package com.billing.pay

internal suspend fun BillingPayManagerProxy.findAugmentSkuDetailsByAll(
) = queryAugmentedDetails(null, null)
