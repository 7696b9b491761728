/*
 * Pairs a store purchase, which may be null, with its event type and optional offer.
 */
package app.billing.verify

import com.android.billingclient.api.Purchase

/**
 * 商店送来的一次购买事件：订阅购买、重新校验、单次商品购买、付款未完成
 */
class PurchaseInfo(val type: Type, val purchase: Purchase?, val offer: String?) {
    enum class Type { Subscription, Verify, Product, Pending }
}
