package com.billing.pay

internal suspend fun launchBillingFlowLambda6LaunchPurchase(
) = BillingPayManagerProxy.launchPurchase(
  null, null, null,
  null, null,
  null, null, null, null, 0, null, null
)
