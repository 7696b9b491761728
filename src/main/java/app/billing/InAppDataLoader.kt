package app.billing

import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.utils.BillingUtils
import com.gardebex.free_diy.view.ResultCallback

class InAppDataLoader(
    private val productIds: List<String>,
    private val callback: ResultCallback
) {
    suspend fun load() {
        val details = if (productIds.isNotEmpty()) {
            BillingPayManagerProxy.instance().queryProductDetails(productIds)
        } else {
            val ids = BillingUtils.productIdsOf(
                BillingPayManagerProxy.instance().state
            )
            BillingPayManagerProxy.instance().queryProductDetails(ids)
        }
        callback.onResult(details, (details?.size ?: 0) > 0)
    }
}
