package com.billing.pay

internal suspend fun BillingPayManagerProxy.findSkuFromGooglePlayAndUpdate(
) = processQueriedDetails(null, null)
