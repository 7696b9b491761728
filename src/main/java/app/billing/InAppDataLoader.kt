/*
 * Queries augmented SKU details and hands them to the callback; an empty product list falls back
 * to the shared manager state's skuList.
 */
package app.billing

import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.utils.BillingUtils
import com.gardebex.free_diy.view.SkuDetailsCallback

class InAppDataLoader(
    private val productIds: List<String>,
    private val callback: SkuDetailsCallback
) {
    suspend fun load() {
        val details = if (productIds.isNotEmpty()) {
            BillingPayManagerProxy.instance().queryAugmentedSkuDetails(productIds)
        } else {
            val ids = BillingPayManagerProxy.instance().state.skuList
            BillingPayManagerProxy.instance().queryAugmentedSkuDetails(ids)
        }
        // The second argument is true only when details is non-null and has at least one entry, so
        // a null result reports zero items.
        callback.onSkuDetailsLoaded(details, (details?.size ?: 0) > 0)
    }
}
