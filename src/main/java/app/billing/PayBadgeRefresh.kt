/*
 * Asks the shared billing manager proxy to refresh purchases.
 */
package app.billing

import com.billing.pay.BillingPayManagerProxy

class PayBadgeRefresh {
    suspend fun refresh() {
        BillingPayManagerProxy.instance().refreshPurchases()
    }
}
