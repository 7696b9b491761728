/*
 * Acknowledges one Play Billing purchase and returns whether it succeeded. invoke first screens
 * the purchase and connector, then runs purchaseChecker().checkPurchase on the provider's
 * dispatcher and goes on only when it returns 2. The callback-based acknowledge request is bridged
 * to the coroutine: a deferred is handed to an AcknowledgeResultListener, each precondition
 * failure is reported to that listener, and invoke suspends on the deferred. finishPurchase is
 * called after a rejected check and again once a result arrives, success or not.
 */
package app.billing

import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.b
import com.billing.pay.BillingPayManagerProxy
import com.google.android.gms.internal.play_billing.zzb
import com.gardebex.free_diy.view.AcknowledgeCallable
import com.gardebex.free_diy.view.AcknowledgeParams
import com.gardebex.free_diy.view.AcknowledgeResultListener
import com.gardebex.free_diy.view.AcknowledgeTimeoutRunnable
import com.gardebex.free_diy.view.BillingClientWrapper
import com.gardebex.free_diy.view.BillingLogFactory
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.DeferredFactory
import com.gardebex.free_diy.view.TextDecoderStream
import com.billing.pay.utils.BillingUtils
import kotlinx.coroutines.withContext

class AcknowledgePurchase (
    private val purchase: Purchase,
    private val client: BillingPayClient
) {
    suspend operator fun invoke(): Boolean {
        // Purchase state 1 is Play Billing's purchased state, so pending or unspecified purchases
        // return false without any request.
        if (purchase.purchaseState != 1) return false
        // With optBoolean's default of true, a missing "acknowledged" entry counts as already
        // acknowledged, and invoke reports success without calling the checker.
        if (purchase.c.optBoolean("acknowledged", true)) return true
        if (!client.connector.isReady()) return false

        val purchaseState = withContext(CoroutineContextProvider.dispatcher) {
            BillingPayManagerProxy.instance.purchaseChecker().checkPurchase(purchase)
        }
        if (purchaseState != 2) {
            BillingPayManagerProxy.instance.purchaseChecker().finishPurchase(purchase)
            return false
        }

        // Acknowledge
        val params = AcknowledgeParams()
        params.purchaseToken = purchase.purchaseToken ?: throw kotlin.IllegalArgumentException("Purchase token must be set")
        TextDecoderStream.decode(byteArrayOf(), byteArrayOf())
        val deferred = DeferredFactory.create()
        val listener = AcknowledgeResultListener()
        listener.deferred = deferred
        // Throws ClassCastException if the connector is a different implementation. Readiness is
        // checked again below because it may have changed while invoke was suspended in
        // withContext.
        val billingClient = client.connector as BillingClientWrapper
        // Every failed precondition is logged and reported straight to the listener
        if (!billingClient.isReady()) {
            val failure = b.k
            billingClient.logResult(BillingLogFactory.create(2, 3, failure))
            listener.onAcknowledgeResponse(failure)
        } else if (TextUtils.isEmpty(params.purchaseToken)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
            val failure = b.h
            billingClient.logResult(BillingLogFactory.create(26, 3, failure))
            listener.onAcknowledgeResponse(failure)
        } else if (!billingClient.acknowledgeSupported) {
            val failure = b.b
            billingClient.logResult(BillingLogFactory.create(27, 3, failure))
            listener.onAcknowledgeResponse(failure)
        } else if (billingClient.runWithTimeout(
                AcknowledgeCallable(billingClient, params, listener),
                30000L,
                AcknowledgeTimeoutRunnable(billingClient, listener),
                billingClient.callbackHandler()
            ) == null
        ) {
            val failure = billingClient.errorResult()
            billingClient.logResult(BillingLogFactory.create(25, 3, failure))
            listener.onAcknowledgeResponse(failure)
        }
        // In every branch above, the failure reaches the listener before this point, so the await
        // resumes at once. Otherwise the deferred is completed through the listener, which was
        // also passed to AcknowledgeCallable and AcknowledgeTimeoutRunnable. The cast throws if
        // the deferred holds anything other than a BillingResult.
        val result = deferred.await() as BillingResult

        // Response code 0 is Play Billing's OK; any other code is logged with its debug message.
        val isSuccessful = result.responseCode == 0
        if (!isSuccessful) {
            BillingUtils.logger().error(
                TextDecoderStream.decode(byteArrayOf(), byteArrayOf()) + result.responseCode +
                        TextDecoderStream.decode(byteArrayOf(), byteArrayOf()) + result.debugMessage
            )
        }

        BillingPayManagerProxy.instance.purchaseChecker().finishPurchase(purchase)

        return isSuccessful
    }
}
