/*
 * Keeps a list of Purchase, and its run always throws NullPointerException.
 */
package com.billing.pay

import com.android.billingclient.api.Purchase

internal class ReRefreshPurchaseInnerCoroutine(private val purchases: List<Purchase>) {
    suspend fun run() {
        throw NullPointerException()
    }
}
