/*
 * Wraps BillingHelper's callback-based product queries, and every query calls
 * BillingHelper.ensureInit before BillingHelper.queryDetails. The single-SKU helpers narrow the
 * returned list to the entry whose sku equals the requested id. suspendCancellableCoroutine turns
 * two of the queries into suspend functions, and findProductInfo reduces a result to its one price
 * entry. The BillingPayCoroutines object exposes these queries to callers and marks three of its
 * helpers as static for Java.
 */
package com.melritor.coroutine_func

import androidx.fragment.app.FragmentActivity
import com.billing.pay.BillingHelper
import com.billing.pay.db.AugmentedSkuDetails
import com.gardebex.free_diy.view.DetailsResumeCallback
import com.gardebex.free_diy.view.ProductInfo
import com.gardebex.free_diy.view.SkuDetailsCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reports the unlock_package entry as a list of zero or one item, with the success flag true only
 * when that entry was found.
 */
fun queryUnlockPackage(
    activity: FragmentActivity,
    callback: SkuDetailsCallback
) {
    queryAugmentSkuDetails(
        activity,
        "unlock_package",
        { details -> callback.onSkuDetailsLoaded(listOfNotNull(details), details != null) }
    )
}

/**
 * Passes null to callback both when the query fails and when no returned entry has the requested
 * sku.
 */
fun queryAugmentSkuDetails(
    activity: FragmentActivity,
    skuId: String,
    callback: (AugmentedSkuDetails?) -> Unit
) {
    BillingHelper.ensureInit()
    BillingHelper.queryDetails(
        activity, arrayListOf(skuId),
        SkuDetailsCallback { details, success ->
            callback(if (success) details.firstOrNull { it.sku == skuId } else null)
        }
    )
}

/**
 * Returns the single price entry of the single offer, or null when there are no offers.
 */
fun AugmentedSkuDetails.findProductInfo(): ProductInfo? {
    // With no extras map there are no offers, so the result is null.
    val extras: Map<String, List<ProductInfo>?> = this.extras ?: return null
    // Each map key is one offer, so two or more keys throw before any price is read.
    if (extras.size > 1) {
        throw IllegalArgumentException("productId : ${this.sku} has more than 1 offerToken")
    }
    var productInfo: ProductInfo? = null
    for (value in extras.values) {
        if (value == null) continue
        // An empty list leaves productInfo null; for example, {t: [p]} returns p and {t: []}
        // returns null.
        if (value.size == 1) productInfo = value[0]
        else if (value.size > 1) throw IllegalArgumentException("productId : ${this.sku} offerToken has more than 1 prices")
    }
    return productInfo
}

/**
 * The caller stays suspended until DetailsResumeCallback resumes the continuation, and the value
 * comes back untyped as Any?.
 */
suspend fun queryProductDetails(
    skuIds: ArrayList<String>,
    activity: FragmentActivity
): Any? = suspendCancellableCoroutine {
    BillingHelper.ensureInit()
    BillingHelper.queryDetails(activity, skuIds, DetailsResumeCallback(it))
}

/**
 * Resumes with the yearly_premium_vip_new entry, or with null when the query failed or did not
 * return that entry.
 */
suspend fun queryYearlyPremiumSubData(
    activity: FragmentActivity
): AugmentedSkuDetails? = suspendCancellableCoroutine {
    queryAugmentSkuDetails(
        activity,
        "yearly_premium_vip_new",
        { details -> it.resume(details) }
    )
}

/**
 * The billing queries above as the screens call them.
 */
object BillingPayCoroutines {
    /**
     * toProductInfo, getProductInfo and getPriceInfo give the same result, which is null when
     * details is null or has no extras.
     */
    @JvmStatic
    fun toProductInfo(details: AugmentedSkuDetails?): ProductInfo? = details?.findProductInfo()

    @JvmStatic
    fun getProductInfo(details: AugmentedSkuDetails?): ProductInfo? = toProductInfo(details)

    @JvmStatic
    fun getPriceInfo(details: AugmentedSkuDetails?): ProductInfo? = toProductInfo(details)

    /**
     * Any result that is not a List, including null, becomes an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun querySkuDetails(skuIds: ArrayList<String>, activity: FragmentActivity): List<AugmentedSkuDetails> =
        (queryProductDetails(skuIds, activity) as? List<AugmentedSkuDetails>).orEmpty()

    suspend fun queryAugmentedSkuDetails(skuIds: ArrayList<String>, activity: FragmentActivity): List<AugmentedSkuDetails> =
        querySkuDetails(skuIds, activity)

    /**
     * Callback form with the same matching as queryAugmentSkuDetails: it passes null on failure or
     * when no entry has skuId.
     */
    fun querySkuDetails(activity: FragmentActivity, skuId: String, callback: (AugmentedSkuDetails?) -> Unit) {
        BillingHelper.ensureInit()
        BillingHelper.queryDetails(activity, arrayListOf(skuId), SkuDetailsCallback { details, success ->
            callback(if (success) details.firstOrNull { it.sku == skuId } else null)
        })
    }
}
