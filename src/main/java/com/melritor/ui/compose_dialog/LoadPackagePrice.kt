/*
 * Queries store details for "tool_package_30", stores them as a tag on the dialog view, and
 * publishes a formatted price into Compose state.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.melritor.coroutine_func.BillingPayCoroutines

suspend fun loadPackagePrice(
    activityContext: Context,
    thisShowDialog: ComposeView,
    priceState: MutableState<String>
) {
    // Any other context returns early, leaving both the tag and the price state untouched.
    if (activityContext !is FragmentActivity) {
        return
    }
    val products = arrayListOf("tool_package_30")
    val skuDetails = BillingPayCoroutines.querySkuDetails(products, activityContext)
    val toolDetail = skuDetails.find { it.sku == "tool_package_30" }
    // The tag is set even when the detail is null, which overwrites any earlier value.
    thisShowDialog.setTag(com.gardebex.free_diy.R.id.compose_dialog_augmented_sku_detail_id, toolDetail)
    if (toolDetail == null) {
        return
    }
    val productInfo = BillingPayCoroutines.toProductInfo(toolDetail)
    // An empty string is published when no product info can be derived.
    priceState.value =
        if (productInfo != null) formatPrice(productInfo) else ""
}
