/*
 * Click handler for a single store tool that picks between a reward-ad dialog and a billing
 * purchase, each path ending in a listener given the activity, view model and tool.
 */
package com.melritor.ui.compose_activity.premium

import com.billing.pay.BillingHelper
import com.melritor.lock_new.LockRewardHelperKt
import com.melritor.viewModel.PremiumViewModel
import kotlin.jvm.functions.Function0
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PrismProduct
import com.gardebex.free_diy.view.PremiumToolAdRewardListener
import com.gardebex.free_diy.view.PurchaseUpdateListener

/**
 * Buys or unlocks one tool: a tool got by watching an ad (isAdGet) goes through the lock manager, others through billing.
 */
class ToolItemAction(
    private val activity: PremiumActivity,
    private val viewModel: PremiumViewModel,
    private val toolInfo: PrismProduct,
) : Function0<Unit>{
    override fun invoke() {
        AndroidLogger.i("dev", "buyTool: $toolInfo")

        if (toolInfo.isAdGet) {
            // A null lockFunctionManager means no dialog is shown and the click has no effect.
            viewModel.lockFunctionManager?.let { LockRewardHelperKt.showDefaultRewardDialog(it, PremiumToolAdRewardListener(activity, viewModel, toolInfo)) }
        } else {
            // Only the billing path is guarded: an exception from prepare or purchase is logged
            // rather than reaching the click handler, and a null priceDetails skips the purchase
            // silently.
            try {
                toolInfo.priceDetails?.let { purchaseInfo ->
                    BillingHelper.prepare()
                    BillingHelper.purchase(activity, activity,purchaseInfo.productId, purchaseInfo.offerToken, PurchaseUpdateListener(purchaseInfo, viewModel, toolInfo, activity))
                }
            } catch (e: Exception) {
                AndroidLogger.error("dev", "PremiumActivity buyTool error", e)
            }
        }
    }
}
