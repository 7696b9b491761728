package com.billing.pay

internal suspend fun BillingPayManagerProxy.findSkuDetailsById(
) = querySingleSkuDetails(null, null)
