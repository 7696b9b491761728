/*
 * Handles one purchases-updated callback while holding the client's mutex. On response code 0 it
 * processes the purchases and files each product id into one of three groups using the listener's
 * id sets. It then works through the regular, priority and normal groups in that order, reporting
 * each item through onPurchasesUpdatedEnd. Each group keeps a token set on the client so an item
 * already marked is not handled twice, and the token is removed once the item is reported. Any
 * other response code goes to onError.
 */
package app.billing

import com.billing.pay.utils.BillingUtils
import app.billing.verify.ProductType
import app.billing.verify.PurchaseInfo
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchaseUpdateLambda(
    private val payClient: BillingPayClient,
    private val result: BillingResult,
    private val purchases: List<Purchase>
) {
    suspend operator fun invoke() {
        val cachedErrorCode = BillingUtils.errorCodeOf(payClient.context)
        // Work goes ahead only when the cached error code is -1 or the utils report ready.
        // Otherwise the call returns without any listener callback.
        if (cachedErrorCode == -1 || BillingUtils.isReady(payClient.context)) {
            val mutex = payClient.mutex
            // The lock covers the whole run, so two updates cannot interleave their token-set
            // edits or listener callbacks. The finally block releases it even if a step throws.
            mutex.lock(null)
            try {
                // Code 0 is BillingClient's OK response.
                if (result.responseCode == 0) {
                    BillingUtils.logger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    payClient.listener.onPurchasesUpdatedStart()
                    val processedPurchases = payClient.processPurchases(purchases)
                    // Even when processing leaves nothing, the start callback is still paired with
                    // an end call of (false, null).
                    if (processedPurchases.isEmpty()) {
                        BillingUtils.logger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        payClient.listener.onPurchasesUpdatedEnd(false, null)
                    } else {
                        val pendingRegularPurchases = ArrayList<Pair<String, Purchase>>()
                        val prioritySubscriptionPurchases = ArrayList<Pair<String, Purchase>>()
                        val normalSubscriptionPurchases = ArrayList<Pair<String, Purchase>>()
                        for (purchase in processedPurchases) {
                            for (productId in purchase.skus) {
                                // The first matching branch wins, so an id in both the normal and
                                // priority sets counts as normal only, and an id in none of the
                                // sets is dropped. For example, a purchase with skus [x, y], where
                                // x is regular and y is normal, lands in two groups and gets two
                                // end callbacks.
                                when {
                                    payClient.listener.normalSubscriptionIds().contains(productId) -> normalSubscriptionPurchases.add(productId to purchase)
                                    payClient.listener.prioritySubscriptionIds().contains(productId) -> prioritySubscriptionPurchases.add(productId to purchase)
                                    payClient.listener.regularProductIds().contains(productId) -> pendingRegularPurchases.add(productId to purchase)
                                }
                            }
                        }
                        for ((_, purchase) in pendingRegularPurchases) {
                            BillingUtils.logger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val purchaseToken = purchase.a()
                            // A token already in processedTokens counts as handled without
                            // consuming again. Only a successful consume adds it.
                            val handled = if (payClient.processedTokens.contains(purchaseToken)) true else {
                                payClient.consumePurchase(purchase).also {
                                    if (it) {
                                        payClient.processedTokens.add(purchaseToken)
                                    }
                                }
                            }
                            // Each queued pair gets exactly one end callback: (true, purchase) on
                            // success, (false, null) otherwise.
                            if (handled) {
                                if (payClient.listener.hasAcknowledger()) {
                                    payClient.acknowledge(payClient.listener.acknowledger(), payClient.acknowledgeTarget)
                                }
                                payClient.listener.onPurchasesUpdatedEnd(true, purchase)
                            } else {
                                payClient.listener.onPurchasesUpdatedEnd(false, null)
                            }
                            // The token stays in the set only while this item is handled here.
                            payClient.processedTokens.remove(purchaseToken)
                        }
                        for ((productId, purchase) in prioritySubscriptionPurchases) {
                            BillingUtils.logger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val purchaseToken = purchase.a()
                            // Same pattern as the regular group, but it uses verifiedTokens and
                            // handlePurchase instead of consuming.
                            val processed = if (payClient.verifiedTokens.contains(purchaseToken)) {
                                BillingUtils.logger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                true
                            } else {
                                payClient.handlePurchase(purchase).also {
                                    BillingUtils.logger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    if (it) {
                                        payClient.verifiedTokens.add(purchaseToken)
                                    }
                                }
                            }
                            if (processed) {
                                // On success, the purchase and its matched product id are passed
                                // to verify as ProductType.INAPP.
                                payClient.verify(PurchaseInfo(ProductType.INAPP, purchase, productId))
                                if (payClient.listener.hasAcknowledger()) {
                                    payClient.acknowledge(payClient.listener.acknowledger(), payClient.acknowledgeTarget)
                                }
                                payClient.listener.onPurchasesUpdatedEnd(true, purchase)
                            } else {
                                payClient.listener.onPurchasesUpdatedEnd(false, null)
                            }
                            payClient.verifiedTokens.remove(purchaseToken)
                        }
                        // Same pattern again with pendingTokens, except verify receives
                        // ProductType.SUBS.
                        for ((productId, purchase) in normalSubscriptionPurchases) {
                            BillingUtils.logger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val purchaseToken = purchase.a()
                            val success = if (payClient.pendingTokens.contains(purchaseToken)) true else {
                                payClient.handlePurchase(purchase).also {
                                    if (it) {
                                        payClient.pendingTokens.add(purchaseToken)
                                    }
                                }
                            }
                            if (success) {
                                payClient.verify(PurchaseInfo(ProductType.SUBS, purchase, productId))
                                if (payClient.listener.hasAcknowledger()) {
                                    payClient.acknowledge(payClient.listener.acknowledger(), payClient.acknowledgeTarget)
                                }
                                payClient.listener.onPurchasesUpdatedEnd(true, purchase)
                            } else {
                                payClient.listener.onPurchasesUpdatedEnd(false, null)
                            }
                            payClient.pendingTokens.remove(purchaseToken)
                        }
                    }
                    // This log also runs after the empty-result branch, because it sits outside
                    // that check.
                    BillingUtils.logger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    // On a non-zero code the BillingResult goes to onError, and no start or end
                    // callbacks fire.
                    payClient.listener.onError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), result)
                }
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
