/*
 * Acts as the VipController for the subscription. It starts from the purchase read back from
 * storage, and refresh replaces that purchase, saves it through PurchaseRepository.store (null
 * clears the saved copy) and then notifies the configured listener.
 */
package app.billing.cache

import app.billing.repository.PurchaseRepository
import app.billing.vip.VipController
import com.gardebex.free_diy.view.Purchase2
import com.melritor.utils.NoPixBillingConfigure

/**
 * 当前的订阅会话：从本地取回的购买记录，新的购买或校验失败时刷新并通知监听
 */
class PurchaseSession(
    override val pending: ContextRegistry<Any>,
    fetched: Purchase2?,
    private val repository: PurchaseRepository,
    val config: NoPixBillingConfigure? = null
) : VipController {
    override var purchase: Purchase2? = fetched
        private set
    override val statusListener: NoPixBillingConfigure?
        get() = config
    val vipListener: NoPixBillingConfigure?
        get() = config
    // 每个记录在案的购买都要经过校验，未通过的会被丢弃
    override val needsVerify: Boolean
        get() = purchase != null

    /**
     * The field is set and saved before vipStatusRefresh runs, so a listener that reads purchase
     * already sees the new value.
     */
    override fun refresh(purchase: Purchase2?) {
        this.purchase = purchase
        repository.store(purchase)
        statusListener?.vipStatusRefresh()
    }
}
