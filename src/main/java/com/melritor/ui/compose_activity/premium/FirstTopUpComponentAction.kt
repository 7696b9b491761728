/*
 * Click handler that starts a billing purchase of the first top-up product held in
 * PremiumViewModel and routes the outcome to FirstTopUpPurchaseCallback.
 */
package com.melritor.ui.compose_activity.premium

import com.billing.pay.BillingHelper
import com.melritor.viewModel.FirstTopUpPurchaseCallback
import com.melritor.viewModel.PremiumViewModel
import kotlin.jvm.functions.Function0
import com.gardebex.free_diy.view.AndroidLogger

class FirstTopUpComponentAction(
    private val activity: PremiumActivity,
    private val viewModel: PremiumViewModel,
) : Function0<Unit> {
    override fun invoke() {
        AndroidLogger.i("dev", "buyFirstTopUpOrPro: ")
        // When the product details are still null, the click does nothing; otherwise prepare runs
        // before each purchase, and the activity fills both activity arguments.
        viewModel.firstTopUpProduct.value.productDetails?.let { productDetail ->
            BillingHelper.prepare()
            BillingHelper.purchase(activity, activity,productDetail.productId, productDetail.offerToken, FirstTopUpPurchaseCallback(activity, viewModel, productDetail))
        }
    }
}
