/*
 * Keeps billing data in memory under the instance lock, plus one subscription purchase saved as
 * JSON in SharedPreferences. Product details are cached by product id and marked subscribable
 * while no purchase record exists for that id. processPurchase fills the records for paid
 * purchases. refreshEntitlements drops records the store's current purchase list no longer backs,
 * and acknowledge drops the stored subscription's record. refreshSkus then recomputes the
 * subscribable flags from whatever records remain.
 */
package app.billing.repository

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.billing.pay.db.AugmentedSkuDetails
import com.gardebex.free_diy.view.Purchase2
import org.json.JSONObject

/**
 * 支付数据：查询到的商品详情、商店当前的购买、每个商品的购买记录，以及保存在本地的订阅购买
 */
class PurchaseRepository(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Insertion-ordered by first save; saving the same id again replaces its entry in place.
     */
    private val details = LinkedHashMap<String, AugmentedSkuDetails>()
    /**
     * Keyed by product id, or by offer when one was given; the subscribable flags are derived from
     * these.
     */
    private val records = HashMap<String, Purchase>()
    /**
     * Changed only by setPurchases; refreshEntitlements judges the records against this list.
     */
    private var purchases: List<Purchase> = emptyList()
    private var stored: Purchase2? = null

    @Synchronized
    fun fetch(): Purchase2? {
        // With nothing saved, this returns null and leaves stored unchanged.
        val json = prefs.getString(KEY_VIP, null) ?: return null
        // Missing fields come back as empty strings or 0 through optString and optLong; malformed
        // JSON returns null and leaves stored as it was.
        return try {
            val o = JSONObject(json)
            Purchase2().apply {
                productId = o.optString("productId")
                userKey = o.optString("userKey")
                sku = o.optString("sku")
                purchaseToken = o.optString("purchaseToken")
                purchaseTime = o.optLong("purchaseTime")
                orderId = o.optString("orderId")
                packageName = o.optString("packageName")
            }.also { stored = it }
        } catch (e: Exception) {
            null
        }
    }

    @Synchronized
    fun store(purchase: Purchase2?) {
        stored = purchase
        // Null removes the saved key, so a later fetch returns null.
        if (purchase == null) {
            prefs.edit().remove(KEY_VIP).apply()
            return
        }
        // The keys match those fetch reads. org.json drops a key whose value is null, so a null
        // field reads back as an empty string.
        val o = JSONObject()
            .put("productId", purchase.productId).put("userKey", purchase.userKey).put("sku", purchase.sku)
            .put("purchaseToken", purchase.purchaseToken).put("purchaseTime", purchase.purchaseTime)
            .put("orderId", purchase.orderId).put("packageName", purchase.packageName)
        prefs.edit().putString(KEY_VIP, o.toString()).apply()
    }

    @Synchronized
    fun saveSkuDetails(list: List<SkuDetails>): List<AugmentedSkuDetails> = list.map { sku ->
        AugmentedSkuDetails().apply {
            this.sku = sku.sku
            type = sku.type
            title = sku.title
            description = sku.description
            price = sku.price
            priceAmountMicros = sku.priceAmountMicros
            // Captured now: a record added later changes this flag only after refreshSkus or
            // updateCanPurchase.
            subscribable = findPurchaseRecord(sku.sku) == null
        }.also { details[sku.sku] = it }
    }

    @Synchronized
    fun saveDetails(list: List<ProductDetails>): List<AugmentedSkuDetails> = list.map { product ->
        val oneTime = product.oneTimePurchaseOfferDetails
        // For a subscription, only the first pricing phase of the first offer is read.
        val phase = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        AugmentedSkuDetails().apply {
            sku = product.productId
            type = product.productType
            title = product.title
            description = product.description
            // A one-time offer wins over the subscription phase; with neither, price is null and
            // micros are 0.
            price = oneTime?.formattedPrice ?: phase?.formattedPrice
            priceAmountMicros = oneTime?.priceAmountMicros ?: phase?.priceAmountMicros ?: 0L
            subscribable = findPurchaseRecord(product.productId) == null
        }.also { details[product.productId] = it }
    }

    @Synchronized
    fun getSkuDetails(sku: String?): AugmentedSkuDetails? = details[sku]

    @Synchronized
    fun updateCanPurchase(details: AugmentedSkuDetails, canPurchase: Boolean) {
        details.subscribable = canPurchase
    }

    fun updateSkuDetails(details: AugmentedSkuDetails, canPurchase: Boolean) = updateCanPurchase(details, canPurchase)

    @Synchronized
    fun findPurchaseRecord(sku: String): Purchase? = records[sku]

    @Synchronized
    fun getPurchases(): List<Purchase> = purchases

    @Synchronized
    fun setPurchases(list: List<Purchase>) {
        purchases = list
    }

    // 商店已不再持有的购买，其权益记录随之取消
    @Synchronized
    fun refreshEntitlements(skus: List<String>) {
        for (sku in skus) {
            // Example: with skus [a, b] and the store holding only a PURCHASED purchase of a, b's
            // record is removed and a's kept. A PENDING purchase of b would not keep its record.
            if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products.contains(sku) }) {
                records.remove(sku)
            }
        }
    }

    @Synchronized
    fun refreshSkus(skus: List<String>) {
        for (sku in skus) {
            // Ids without cached details are skipped; the others become subscribable exactly when
            // no record remains for them.
            details[sku]?.subscribable = records[sku] == null
        }
    }

    @Synchronized
    fun handlePurchase(purchase: Purchase?, offer: String?): Purchase2? {
        // Anything but a PURCHASED purchase yields null and records nothing.
        if (purchase == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return null
        processPurchase(purchase, offer)
        return Purchase2().apply {
            userKey = purchase.accountIdentifiers?.obfuscatedAccountId
            // A given offer replaces the product ids: it becomes both sku and productId, and
            // processPurchase records only under it.
            sku = offer ?: purchase.products.firstOrNull()
            productId = sku
            purchaseToken = purchase.purchaseToken
            purchaseTime = purchase.purchaseTime
            orderId = purchase.orderId
            packageName = purchase.packageName
        }
    }

    @Synchronized
    fun processPurchase(purchase: Purchase?, offer: String?) {
        if (purchase == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Without an offer, each product id of the purchase points at this purchase, and any
        // earlier record for that id is overwritten.
        for (sku in if (offer != null) listOf(offer) else purchase.products) records[sku] = purchase
    }

    // 校验未通过：订阅购买的记录作废
    @Synchronized
    fun acknowledge() {
        // Clears the record for the stored subscription's sku only; if nothing is stored or the
        // sku is null, nothing changes.
        stored?.sku?.let { records.remove(it) }
    }

    companion object {
        const val PREFS_NAME = "billing_purchases"
        private const val KEY_VIP = "vip_purchase"
    }
}
