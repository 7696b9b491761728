/*
 * Starts a billing purchase for one prism product when invoked: it prepares the billing helper,
 * then launches the purchase for the product's id and offer token with a listener holding the
 * product, view model and activity.
 */
package com.melritor.ui.compose_activity.ai_design

import com.billing.pay.BillingHelper
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PrismProduct
import com.gardebex.free_diy.view.PurchaseListener

class BuyPrismAction(
    val viewModel: AiDesignViewModel,
    val product: PrismProduct,
    val activity: AiDesignActivity
) : () -> Unit {
    override fun invoke() {
        AndroidLogger.log("dev", "buyPrism: ${product}")
        try {
            // If priceDetails is null nothing is prepared or launched, so the click only logs.
            product.priceDetails?.let { info ->
                BillingHelper.prepare()
                BillingHelper.launchPurchase(
                    activity,
                    activity,
                    info.productId,
                    info.offerToken,
                    PurchaseListener(info, viewModel, product, activity)
                )
            }
        } catch (th: Exception) {
            // Exceptions from preparing or launching are logged and swallowed, so the caller sees
            // no failure.
            AndroidLogger.logError("dev", "AiDesignActivity buyPrism error", th)
        }
    }
}
