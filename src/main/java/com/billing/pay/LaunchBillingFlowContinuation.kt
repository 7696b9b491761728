/*
 * Calls launchPurchaseFlow with null for every argument except a zero sixth.
 */
package com.billing.pay

suspend fun BillingPayManagerProxy.launchBillingFlow(
) = launchPurchaseFlow(null,
  null, null, null, null, 0,
  null)
