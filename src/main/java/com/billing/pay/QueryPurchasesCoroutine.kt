/*
 * Calls queryPurchases on the proxy's billing client, keeping the result only locally.
 */
package com.billing.pay

internal class QueryPurchasesCoroutine(private val proxy: BillingPayManagerProxy) {
    suspend fun run() {
        val purchases = proxy.billingClient.queryPurchases()
    }
}
