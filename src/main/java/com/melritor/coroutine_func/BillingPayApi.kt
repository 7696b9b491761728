/*
 * Wraps a billing helper's callback-based product lookup in callback and suspending forms, and
 * reads the single pricing phase out of a product's offers. queryAugmentSkuDetails initializes the
 * helper, queries one product id and passes on the matching detail or null;
 * findAugmentSkuDetailsBySku hands that to a listener, and queryBillingSubData suspends on it for
 * one fixed subscription id. Each suspending wrapper resumes only while its continuation is still
 * active, so a cancelled caller is never resumed.
 */
package com.melritor.coroutine_func

import androidx.fragment.app.FragmentActivity
import com.billing.pay.BillingHelper as BillingPay
import com.billing.pay.db.AugmentedSkuDetails
import com.gardebex.free_diy.view.Callback1
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.PricingPhase
import com.gardebex.free_diy.view.SkuDetailsCallback
import com.gardebex.free_diy.view.SkuDetailsListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

fun queryAugmentSkuDetails(
    fragmentActivity: FragmentActivity,
    productId: String,
    callback: Callback1<AugmentedSkuDetails?, Unit>
) {
    // Initialization runs before every query, so callers need no separate setup step.
    BillingPay.ensureInitialized()
    BillingPay.querySkuDetails(fragmentActivity, CollectionUtils.toList(productId), SkuDetailsCallback { details, success ->
        callback.invoke(if (success) details.firstOrNull { it.sku == productId } else null)
    })
}

fun findAugmentSkuDetailsBySku(
    fragmentActivity: FragmentActivity,
    productId: String,
    listener: SkuDetailsListener
) {
    queryAugmentSkuDetails(fragmentActivity, productId) { skuDetail ->
        listener.onSkuDetailsResult(skuDetail)
    }
}

suspend fun querySkuDetailsList(
    productList: ArrayList<String>,
    fragmentActivity: FragmentActivity,
): List<AugmentedSkuDetails?>? =
    suspendCancellableCoroutine { continuation ->
        BillingPay.ensureInitialized()
        BillingPay.querySkuDetails(fragmentActivity, productList, SkuDetailsCallback { details, success ->
            if (continuation.isActive) continuation.resume(if (success) details else null)
        })
    }

suspend fun queryBillingSubData(fragmentActivity: FragmentActivity): AugmentedSkuDetails? {
    val productId = "yearly_premium_vip_new"
    return suspendCancellableCoroutine { continuation ->
        queryAugmentSkuDetails(fragmentActivity, productId) { skuDetail ->
            if (continuation.isActive) {
                continuation.resume(skuDetail)
            }
        }
    }
}

// 只允许一个 offerToken，且每个 offerToken 只有一个价格，否则抛出异常
fun AugmentedSkuDetails.getSingleOffer(): PricingPhase? {
    // Without an offer map the product has no offer, so null is returned with no checks.
    val map = offerPricingPhases ?: return null
    if (map.size > 1) {
        throw IllegalArgumentException("productId : $productId has more than 1 offerToken")
    }
    var item: PricingPhase? = null
    // With one token mapped to [p] the result is p; to null or an empty list it stays null; to [p,
    // q] it throws.
    map.values.forEach {
        when {
            it == null -> {

            }
            it.size == 1 -> {
                item = it[0]
            }
            it.size > 1 -> {
                throw IllegalArgumentException("productId : $productId offerToken has more than 1 prices")
            }
        }
    }

    return item
}

fun AugmentedSkuDetails.toPricingPhase(): PricingPhase? = getSingleOffer()
