/*
 * Holds the product id lists and the one purchase flow in progress. setListener marks the flow
 * busy and announces its start. onResult or onPurchased later ends it through finish, which hands
 * back the listener and clears both the listener and the busy flag, so a second end call finds
 * nothing to notify.
 */
package app.billing.core.config

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.gardebex.free_diy.view.ConsumableListener
import com.gardebex.free_diy.view.PurchaseListener2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 支付配置：订阅与单次商品的 id，以及当前购买流程（同一时间只有一个）的监听
 */
class PurchaseConfig(
    val context: Context,
    val consumeHandler: ConsumableListener?,
    val vipSkuList: List<String>,
    val skuList: List<String>,
    val oldOrderIds: List<String>
) {
    val busy = AtomicBoolean(false)
    // 订阅一旦拥有就不能再次购买
    val entitlementSkus: List<String>
        get() = vipSkuList
    val ownedSkus: MutableSet<String> = HashSet()
    private var listener: PurchaseListener2? = null

    /**
     * A listener set while another flow is open replaces it, and the earlier listener gets no end
     * callback.
     */
    fun setListener(listener: PurchaseListener2) {
        busy.set(true)
        this.listener = listener
        listener.onPurchasesUpdatedStart()
    }

    // 购买流程没有付款就结束：没有商品详情、商店拒绝或用户取消
    fun onResult(sku: String, result: BillingResult?) {
        // finish returns null when no flow is open, so an end without a matching setListener is
        // ignored.
        val current = finish() ?: return
        // Example: sku "vip" with response code 1 gives "vip 1 " followed by the debug message; a
        // null result gives "vip -1 ".
        current.onLaunchError(sku + " " + (result?.responseCode ?: -1) + " " + (result?.debugMessage ?: ""))
        current.onPurchasesUpdatedEnd(false, null)
    }

    fun onPurchased(purchase: Purchase) {
        finish()?.onPurchasesUpdatedEnd(true, purchase)
    }

    private fun finish(): PurchaseListener2? {
        val current = listener
        listener = null
        busy.set(false)
        return current
    }
}
