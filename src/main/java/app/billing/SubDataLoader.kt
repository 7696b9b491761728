/*
 * Loads augmented SKU details for the manager state's vipSkuList and delivers them to an observer;
 * when the proxy is not ready it shows the not-connected message instead.
 */
package app.billing

import androidx.lifecycle.Observer
import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.utils.BillingUtils
import com.gardebex.free_diy.view.StringFromBytesHelper

class SubDataLoader(
    private val observer: Observer<List<Any?>?>
) {
    suspend fun load() {
        val cfg = BillingPayManagerProxy.instance().state
        val ids = cfg.vipSkuList

        val result: List<Any?>? = if (!BillingPayManagerProxy.instance().ready) {
            // Billing is not ready: report it and deliver no data
            BillingUtils.getInstance().showMessage(BillingPayManagerProxy.NOT_CONNECTED_MSG)
            null
        } else {
            BillingPayManagerProxy.instance().getAugmentedSkuDetails(
                ids,
                StringFromBytesHelper.decode(byteArrayOf(), byteArrayOf())
            )
        }

        val op = observer
        // Runs on both branches, so the observer is always notified, receiving null when billing
        // was not ready.
        op.onChanged(result)
    }
}
