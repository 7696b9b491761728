/*
 * Calls queryPurchases on the proxy's billing client and holds the result in a local.
 */
package com.billing.pay

internal class ReRefreshPurchaseCoroutine(private val proxy: BillingPayManagerProxy) {
    suspend fun run() {
        val purchases = proxy.billingClient.queryPurchases()
    }
}
