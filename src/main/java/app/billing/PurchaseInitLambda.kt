/*
 * Starts billing and then handles purchase updates. It waits for the billing client, restores
 * purchases, queries product details for the general and VIP SKU lists, and then launches a
 * coroutine that collects purchase updates for as long as the flow runs. Each non-null update goes
 * to one of four branches chosen by its type's ordinal. Afterwards a Unit is emitted on
 * purchaseHandled. The VIP re-check runs verification on a separate dispatcher and treats any
 * failure as "not verified".
 */
package app.billing

import com.billing.pay.utils.BillingUtils
import app.billing.verify.PurchaseInfo
import app.billing.vip.VipController
import com.billing.pay.BillingPayManagerProxy
import com.gardebex.free_diy.view.CoroutineDispatchers
import app.billing.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PurchaseInitLambda(private val proxy: BillingPayManagerProxy) {

    /**
     * As an extension on CoroutineScope, the final launch uses the caller's scope, so this returns
     * once the collector has started rather than after it finishes.
     */
    suspend fun CoroutineScope.invokeInit() {
        val client = proxy.billingClient
        client.awaitReady()
        BillingUtils.logger().log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Runs only after awaitReady returns, and before the product queries.
        proxy.restorePurchasesAsync()

        // Query product details
        val config = proxy.config
        proxy.queryProductDetails(config.skuList, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val skuList = proxy.config.vipSkuList
        // The VIP SKUs are queried in a second call, separate from config.skuList.
        proxy.queryProductDetails(skuList, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Collect purchase updates
        launch(CoroutineDispatchers.collectDispatcher) {
            PurchaseCollectLambda(proxy).invoke(this)
        }
    }

    private class PurchaseCollectLambda(private val proxy: BillingPayManagerProxy) {

        suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
            val client = proxy.billingClient
            // Collection is sequential because collect waits for each PurchaseCollector call to
            // return, so a slow verification delays later events.
            client.purchaseUpdates.filterNotNull().collect { event -> PurchaseCollector(proxy).invoke(event) }
        }

        private class PurchaseCollector(private val proxy: BillingPayManagerProxy) {

            suspend operator fun invoke(event: PurchaseInfo) {
                // Dispatch depends on enum order, so reordering the type's constants changes which
                // branch runs. An ordinal above 3 only reaches the emit at the end.
                when (event.type.ordinal) {
                    // Purchase that yields a new VIP session
                    0 -> {
                        BillingUtils.log()
                        val repo = proxy.repository
                        // The purchase is recorded in the repository even when vipController is
                        // null. In that case there is simply no refresh.
                        val session = repo.handlePurchase(event.purchase, event.offer)
                        proxy.vipController?.refresh(session)
                    }
                    // Re-check the current VIP purchase and drop it when not verified
                    1 -> {
                        val controller = proxy.vipController
                        if (controller != null) {
                            BillingUtils.log()
                            // When no verification is needed, this branch does nothing beyond
                            // logging.
                            if (controller.needsVerify) {
                                // With no eventListener, the purchase counts as unverified, so it
                                // is acknowledged and the controller is cleared.
                                val purchase = if (proxy.eventListener != null) {
                                    withContext(CoroutineDispatchers.verifyDispatcher) {
                                        VerifyPurchaseLambda(controller, proxy).verify()
                                    }
                                } else {
                                    false
                                }
                                if (!purchase) {
                                    val repo = proxy.repository
                                    repo.acknowledge()
                                    controller.refresh(null)
                                }
                            }
                        }
                    }
                    // Purchase of a single product, which then can no longer be bought
                    2 -> {
                        BillingUtils.log()
                        proxy.repository.processPurchase(event.purchase, event.offer)
                        // Details are looked up by offer. The SKU is marked false only if details
                        // exist.
                        val details = proxy.repository.getSkuDetails(event.offer)
                        if (details != null) {
                            proxy.repository.updateSkuDetails(details, false)
                        }
                    }
                    // Refresh products while purchases are pending
                    3 -> {
                        val controller = proxy.vipController
                        if (controller != null) {
                            BillingUtils.log()
                            // Skus are refreshed and listeners notified only while the controller
                            // holds pending items.
                            if (controller.pending.items().isNotEmpty()) {
                                val repo = proxy.repository
                                repo.refreshSkus(proxy.config.vipSkuList)
                                controller.statusListener?.vipStatusRefresh()
                            }
                        }
                    }
                }
                // Reached after every branch, including the null-controller and unknown-ordinal
                // cases. It is skipped only if a branch throws.
                proxy.billingClient.purchaseHandled.emit(Unit)
            }
        }

        private class VerifyPurchaseLambda(
            private val controller: VipController,
            private val proxy: BillingPayManagerProxy,
        ) {
            fun verify(): Boolean {
                return try {
                    // Returns false when there is no purchase, no listener, or the listener
                    // throws.
                    val p = controller.purchase ?: return false
                    proxy.eventListener?.verifyPurchase(p) ?: false
                } catch (e: Exception) { false }
            }
        }
    }
}
