package app.billing

import androidx.lifecycle.Observer
import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.utils.BillingUtils
import com.gardebex.free_diy.view.SubDataListener
import com.gardebex.free_diy.view.OperationCancelListener
import com.gardebex.free_diy.view.StringFromBytesHelper

class SubDataLoader(
    private val observer: SubDataListener
) {
    suspend fun load() {
        val cfg = BillingPayManagerProxy.instance().state
        val ids = cfg.getProductIds()

        val result: List<Any?>? = if (!BillingPayManagerProxy.instance().isReady()) {
            // Billing is not ready: report it and deliver no data
            BillingUtils.getInstance().showMessage(BillingPayManagerProxy.MSG_NOT_CONNECTED)
            null
        } else {
            BillingPayManagerProxy.instance().queryAugmentedDetails(
                ids,
                StringFromBytesHelper.decode(byteArrayOf(), byteArrayOf())
            )
        }

        val op = (observer as OperationCancelListener).getOperation() as Observer<List<Any?>?>
        op.onChanged(result)
    }
}
