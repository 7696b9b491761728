/*
 * Consumes one Play Billing purchase and returns whether it succeeded. The flow matches
 * AcknowledgePurchase except that there is no acknowledged shortcut and no empty-token branch. The
 * purchase must be in the purchased state, the connector must be ready, and checkPurchase must
 * return 2. The consume request then reports through a ConsumeResultListener that completes the
 * deferred invoke awaits. finishPurchase follows either a rejected check or the consume result.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.b
import com.billing.pay.BillingPayManagerProxy
import com.gardebex.free_diy.view.BillingClientWrapper
import com.gardebex.free_diy.view.BillingLogFactory
import com.gardebex.free_diy.view.ConsumeCallable
import com.android.billingclient.api.ConsumeParams
import com.gardebex.free_diy.view.ConsumeResult
import com.gardebex.free_diy.view.ConsumeResultListener
import com.gardebex.free_diy.view.ConsumeTimeoutRunnable
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.DeferredFactory
import com.gardebex.free_diy.view.TextDecoderStream
import com.billing.pay.utils.BillingUtils
import kotlinx.coroutines.withContext

internal class ConsumePurchase(
    private val purchase: Purchase,
    private val client: BillingPayClient
) {
    suspend operator fun invoke(): Boolean {
        // Purchase state 1 is Play Billing's purchased state; other states return false before the
        // checker is called.
        if (purchase.purchaseState != 1) return false
        if (!client.connector.isReady()) return false

        val purchaseState = withContext(CoroutineContextProvider.dispatcher) {
            BillingPayManagerProxy.instance.purchaseChecker().checkPurchase(purchase)
        }
        if (purchaseState != 2) {
            BillingPayManagerProxy.instance.purchaseChecker().finishPurchase(purchase)
            return false
        }

        // Consume
        val params = ConsumeParams()
        params.purchaseToken = purchase.purchaseToken ?: throw kotlin.IllegalArgumentException("Purchase token must be set")
        TextDecoderStream.decode(byteArrayOf(), byteArrayOf())
        val deferred = DeferredFactory.create()
        val listener = ConsumeResultListener()
        listener.deferred = deferred
        // Throws ClassCastException for any other connector type. The second readiness check
        // covers a connector that stopped being ready while invoke was suspended.
        val billingClient = client.connector as BillingClientWrapper
        // Every failed precondition is logged and reported straight to the listener
        if (!billingClient.isReady()) {
            val failure = b.k
            billingClient.logResult(BillingLogFactory.create(2, 4, failure))
            listener.onConsumeResponse(params.purchaseToken, failure)
        } else if (billingClient.runWithTimeout(
                ConsumeCallable(billingClient, listener, params),
                30000L,
                ConsumeTimeoutRunnable(billingClient, listener, params),
                billingClient.callbackHandler()
            ) == null
        ) {
            val failure = billingClient.errorResult()
            billingClient.logResult(BillingLogFactory.create(25, 4, failure))
            listener.onConsumeResponse(params.purchaseToken, failure)
        }
        // A not-ready connector or a null from runWithTimeout has already reported to the
        // listener. Otherwise completion depends on the listener held by ConsumeCallable and
        // ConsumeTimeoutRunnable. The result must be a ConsumeResult, or the cast throws.
        val result = deferred.await() as ConsumeResult

        val isSuccessful = result.billingResult.responseCode == 0
        if (!isSuccessful) {
            BillingUtils.logger().error(
                TextDecoderStream.decode(byteArrayOf(), byteArrayOf()) + result.billingResult.responseCode +
                        TextDecoderStream.decode(byteArrayOf(), byteArrayOf()) + result.billingResult.debugMessage
            )
        }

        // finishPurchase runs even when consumption failed.
        BillingPayManagerProxy.instance.purchaseChecker().finishPurchase(purchase)

        return isSuccessful
    }
}
