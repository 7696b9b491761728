/*
 * Click handler that starts a billing purchase of the 30-tool package product and routes the
 * result to PromotionPurchaseCallback.
 */
package com.melritor.ui.compose_activity.premium

import com.billing.pay.BillingHelper
import com.melritor.viewModel.PremiumViewModel
import com.melritor.viewModel.PromotionPurchaseCallback
import kotlin.jvm.functions.Function0
import com.gardebex.free_diy.view.AndroidLogger

class PromotionsComponentAction(
    private val activity: PremiumActivity,
    private val viewModel: PremiumViewModel,
) : Function0<Unit> {
    override fun invoke() {
        AndroidLogger.i("dev", "buyPromotions: ")
        // Null product details make the click a no-op; otherwise prepare precedes purchase, and
        // the activity is passed for both activity parameters.
        viewModel.toolPackage30Product.value.productDetails?.let { productDetail ->
            BillingHelper.prepare()
            BillingHelper.purchase(activity, activity,productDetail.productId, productDetail.offerToken, PromotionPurchaseCallback(activity, viewModel, productDetail))
        }
    }
}
