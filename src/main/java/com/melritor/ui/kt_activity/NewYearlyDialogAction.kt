package com.melritor.ui.kt_activity

import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.coroutine_func.launchNewYearBillingFlow

/**
 * Buy action of the no-ad pack offer on the main screen: starts the new-year billing flow for the
 * chosen product, as the settings screen does.
 */
internal class NewYearlyDialogAction(private val activity: MainBonusActivity) : (AugmentedSkuDetails) -> Unit {

    override fun invoke(details: AugmentedSkuDetails) {
        launchNewYearBillingFlow(activity, details)
    }
}
