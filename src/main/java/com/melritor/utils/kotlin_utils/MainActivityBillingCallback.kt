package com.melritor.utils.kotlin_utils

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.billing.pay.BillingHelper
import com.gardebex.free_diy.view.AppLogger
import com.melritor.ui.kt_activity.MainActivity
import java.lang.ref.WeakReference

/**
 * The answer to the main screen's query of past purchases: when the store holds an owned subscription, the
 * main screen's pages are refreshed so they show the premium state. The activity is held weakly.
 */
class MainActivityBillingCallback(activity: MainActivity) : PurchasesResponseListener {
    private val activityRef = WeakReference(activity)

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        AppLogger.print("MainActivity queryPurchases code = ${result.responseCode} size = ${purchases.size}")
        if (result.responseCode != BillingClient.BillingResponseCode.OK || !BillingHelper.isPurchased()) {
            return
        }
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) {
            return
        }
        activity.runOnUiThread { activity.reloadFragments() }
    }
}
