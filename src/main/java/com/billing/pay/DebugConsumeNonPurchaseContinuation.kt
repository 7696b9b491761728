/*
 * Refreshes purchases on the proxy and returns whatever refreshPurchases returns.
 */
package com.billing.pay

internal suspend fun BillingPayManagerProxy.debugConsumeNonPurchase(
) = refreshPurchases()
