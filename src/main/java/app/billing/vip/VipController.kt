/*
 * Exposes the held purchase, the verify flag and the pending registry read-only; refresh is the
 * only declared way to change state, and null clears the purchase.
 */
package app.billing.vip

import app.billing.cache.ContextRegistry
import com.gardebex.free_diy.view.Purchase2
import com.melritor.utils.NoPixBillingConfigure

/**
 * 订阅（VIP）购买的状态：记录在案的购买、是否还需校验、未完成付款的购买、VIP 变化的监听
 */
interface VipController {
    val purchase: Purchase2?
    val needsVerify: Boolean
    val pending: ContextRegistry<Any>
    val statusListener: NoPixBillingConfigure?

    fun refresh(purchase: Purchase2?)
}
