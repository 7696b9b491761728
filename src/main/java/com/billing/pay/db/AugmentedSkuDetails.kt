package com.billing.pay.db

import app.billing.StringDecoder
import com.gardebex.free_diy.view.PricingPhase
import com.gardebex.free_diy.view.ProductInfo

class AugmentedSkuDetails {
    var sku: String? = null
    var type: String? = null
    var extras: HashMap<String, List<ProductInfo>?>? = null
    val oldProductDetailsMap: Map<String, List<ProductInfo>?>?
        get() = extras
    val offerPricingPhases: Map<String, List<PricingPhase>?>?
        get() = extras?.mapValues { entry -> entry.value?.map { PricingPhase.of(it) } }
    val productId: String?
        get() = sku
    // The first offer's product as the coin dialog's buttons read it (PackageCoinBuyUtils.setPrice):
    // product, offer token, price text and currency; null while no offer has one.
    val priceDetail: ProductInfo?
        get() = extras?.values?.firstOrNull { !it.isNullOrEmpty() }?.get(0)
    var description: String? = null
    var subscribable: Boolean = true
    var title: String? = null
    var price: String? = null
    var priceAmountMicros: Long = 0L
    // The store's JSON of the SKU (the old SkuDetails API), from which a purchase flow is launched
    @JvmField var originalJson: String? = null

    fun toDebugString(): String {
        return "$sku${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$subscribable${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$price${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$title${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$description${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$priceAmountMicros${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${extras?.entries?.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), transform = EntryFormatter)}"
    }

    object EntryFormatter : (Map.Entry<String, List<ProductInfo>?>) -> String {
        override fun invoke(entry: Map.Entry<String, List<ProductInfo>?>): String {
            return "${entry.key}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${entry.value?.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { it.toString() }}"
        }
    }
}
