/*
 * Fills in the first top-up dialog's prices. It queries five products, sums the micros of every
 * one except first_top_up as the original price, and formats first_top_up's own price as the
 * offer. The first_top_up details are also stored as a tag on the ComposeView for PriceButton's
 * purchase.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity

import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.coroutine_func.BillingPayCoroutines
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.ViewIds

internal suspend fun loadPrice(activityContext: Context, composeView: ComposeView,
    priceState: MutableState<Pair<String, String>>) {
    // Other contexts return without touching the tag or priceState.
    if (activityContext !is FragmentActivity) {
        return
    }
    val productList = arrayOf(
        "bomb_package_id", "wand_package_id", "bucket_package_id",
        "coins_400", "first_top_up"
    )

    val augmentedSkuDetails = BillingPayCoroutines.queryAugmentedSkuDetails(
        CollectionUtils.newArrayList(productList),
        activityContext)
    val (originPrice, afterChooseGift) = if (augmentedSkuDetails.isEmpty()) {
        Pair("", "")
    } else {
        var totalPrice = 0L
        var firstTopUpDetail: AugmentedSkuDetails? = null
        for (sku in augmentedSkuDetails) {
            // Products without ProductInfo are skipped, so they are neither summed nor chosen as
            // the offer.
            val productInfo = BillingPayCoroutines.toProductInfo(sku) ?: continue
            if (sku.sku == "first_top_up") {
                firstTopUpDetail = sku
            } else {
                totalPrice += productInfo.priceAmountMicros
            }
        }
        if (firstTopUpDetail != null) {
            val productInfo = BillingPayCoroutines.toProductInfo(firstTopUpDetail)
            composeView.setTag(
                ViewIds.compose_dialog_augmented_sku_detail_id,
                firstTopUpDetail
            )
            val afterChooseGift = if (productInfo != null) formatPrice(productInfo) else ""
            // Micros become units: a sum of 3000000 gives "$3.0" for USD, and other currencies get
            // no symbol.
            val originPrice = (if ("USD" == productInfo?.priceCurrencyCode) "$" else "") +
                    (totalPrice * 1.0f / 1000000) .toString()
            Pair(originPrice, afterChooseGift)
        } else {
            Pair("", "")
        }
    }
    // When either string is empty, priceState keeps its previous value.
    if (originPrice.isNotEmpty() && afterChooseGift.isNotEmpty()) {
        priceState.value = Pair(originPrice, afterChooseGift)
    }
}
