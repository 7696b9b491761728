/*
 * Suspends on the proxy's billing client queryPurchases call and ignores what it returns.
 */
package com.billing.pay

internal class ReRefreshPurchaseDelayCoroutine(private val proxy: BillingPayManagerProxy) {
    suspend fun run() {
        proxy.billingClient.queryPurchases()
    }
}
