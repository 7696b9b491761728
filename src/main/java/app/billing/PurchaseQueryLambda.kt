/*
 * Merges two batch queries from the pay client into one list, with first-batch entries ahead of
 * second-batch ones. If the billing client is not ready, it returns an empty list and makes no
 * queries.
 */
package app.billing

import com.billing.pay.utils.BillingUtils
import com.android.billingclient.api.Purchase
import com.gardebex.free_diy.view.CollectionUtils2
import com.gardebex.free_diy.view.StringFromBytesHelper

class PurchaseQueryLambda(private val payClient: BillingPayClient) {
    suspend operator fun invoke(): List<Purchase> {
        return if (!payClient.billingClient.isReady) {
            emptyList()
        } else {
            val accumulated = ArrayList<Purchase>()
            accumulated.addAll(payClient.queryFirstBatch())
            accumulated.addAll(payClient.querySecondBatch())
            BillingUtils.logger().verbose(StringFromBytesHelper.decode(byteArrayOf(), byteArrayOf()))
            CollectionUtils2.toList(accumulated)
        }
    }
}
