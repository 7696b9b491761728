package com.gardebex.free_diy.view

import androidx.fragment.app.FragmentActivity
import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.coroutine_func.launchBillingFlow

/**
 * Buy button of a tool package offer (kind 5, the one its callers use): closes the offer, then
 * starts the store purchase of [details] on the top activity. The bought tools are added where
 * every consumable purchase is delivered.
 */
class ClickCallback(
    val kind: Int,
    private val onClose: () -> kotlin.Unit,
    private val details: AugmentedSkuDetails
) : () -> kotlin.Unit {
    override fun invoke() {
        onClose()
        val activity = ActivityStack.InstanceHolder.INSTANCE.topActivity as? FragmentActivity ?: return
        launchBillingFlow(activity, details) { _, _ -> }
    }
}
