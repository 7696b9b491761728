/*
 * Wraps one purchase launch: the constructor keeps the activity, product, offer token, memo, flags
 * and listener, and run() passes them unchanged to the shared manager's launchPurchaseFlow.
 */
package app.billing

import android.app.Activity
import com.billing.pay.BillingPayManagerProxy
import com.gardebex.free_diy.view.PurchaseListener

class PurchaseFlow(
    private val activity: Activity,
    private val productId: String,
    private val productType: String,
    private val subOfferToken: String,
    private val memo: String,
    private val flags: Int,
    private val listener: PurchaseListener
) {
    suspend fun run() {
        BillingPayManagerProxy.instance().launchPurchaseFlow(
            activity, productId, productType, subOfferToken, memo, flags, listener
        )
    }
}
