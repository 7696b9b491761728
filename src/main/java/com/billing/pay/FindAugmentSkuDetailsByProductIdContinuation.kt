/*
 * Finds augmented details for one product id. It checks the repository first. On a miss, it
 * queries the billing client, saves what comes back into the repository and returns the first
 * saved entry. It returns null when the proxy is not ready, when the query yields no details, or
 * when the saved list has no first entry. For ids in vipSkuList that already have a purchase
 * record, it updates the saved entry with false before returning it.
 */
package com.billing.pay

import com.billing.pay.utils.BillingUtils
import com.android.billingclient.api.SkuDetails
import com.billing.pay.db.AugmentedSkuDetails
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.CollectionUtils2
import com.android.billingclient.api.ProductDetails
import app.billing.StringDecoder

suspend fun BillingPayManagerProxy.findAugmentSkuDetailsByProductId(
    productId: String): AugmentedSkuDetails? {
    // Without a ready connection it only logs the not-connected message, and neither the
    // repository nor the client is touched.
    if (!ready) {
        BillingUtils.getInstance()
            .log(BillingPayManagerProxy.NOT_CONNECTED_MSG)
        return null
    }
    val repository = repository ?: throw NullPointerException()
    // A stored entry short-circuits the network query entirely.
    val detailsByLive = repository.getSkuDetails(productId)
    if (detailsByLive != null) {
        return detailsByLive
    }
    val billingClient = billingClient ?: throw NullPointerException()
    val listOf = CollectionUtils.arrayListOf<String>(productId)
    val state2 = state ?: throw NullPointerException()
    // The type string sent to either query depends only on whether the id appears in skuList.
    val type = if (state2.skuList.contains(productId)) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    } else {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    // When isFeatureSupported is false the older SkuDetails query runs, otherwise queryDetails
    // does. The List<Any?> result is split by element type just below.
    val queryForProductDetailsResult: List<Any?>? = if (!isFeatureSupported()) {
        billingClient.querySkuDetails(
            listOf,
            type
        )
    } else {
        billingClient.queryDetails(
            listOf,
            type
        )
    }
    val skuDetailsList = queryForProductDetailsResult?.filterIsInstance<SkuDetails>()
    val productDetailsList = queryForProductDetailsResult?.filterIsInstance<ProductDetails>()
    // Product details are only stored when no SKU details came back
    val augmentedList: List<AugmentedSkuDetails>? = if (skuDetailsList == null || skuDetailsList.isEmpty()) {
        if (productDetailsList != null && productDetailsList.isNotEmpty()) {
            repository.saveDetails(productDetailsList)
        } else {
            null
        }
    } else {
        repository.saveSkuDetails(skuDetailsList)
    }
    if (augmentedList == null) {
        return null
    }
    // The first saved entry is the answer, and a null here ends with null.
    val indexIfValid = CollectionUtils2.getOrNull(0, augmentedList)
    if (indexIfValid == null) {
        return null
    }
    // Ids outside vipSkuList return the saved entry without any purchase-record check.
    if (!state2.vipSkuList.contains(productId)) {
        return indexIfValid
    }
    val oldDetails = repository.findPurchaseRecord(productId)
    // A VIP id with an existing purchase record has its saved entry updated with false, and that
    // same entry is returned.
    if (oldDetails != null) {
        repository.updateSkuDetails(indexIfValid, false)
    }
    return indexIfValid
}
