/*
 * On click, logs an analytics event chosen by the configure type's ordinal, runs the purchase
 * action, and then posts a "color_premium_buy" NamedValue on the event bus. That NamedValue
 * carries whatever details currently holds.
 */
package com.gardebex.free_diy.view

import android.view.View
import com.billing.pay.db.AugmentedSkuDetails
import com.telbelix.vick.integration.EventBusManager
import com.melritor.common.AnalyticsManager4
import com.melritor.lock_new.NewEditGetMoreToolDialogConfigure
import kotlin.jvm.internal.Ref

class PremiumBuyClickListener(
    private val configure: NewEditGetMoreToolDialogConfigure,
    private val onPurchase: () -> kotlin.Unit,
    private val details: Ref.ObjectRef<AugmentedSkuDetails?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The mapping is ordinal 0 to event 9, 1 to 10, 2 to 11 and 4 to 8. Ordinal 3 and any
        // ordinal above 4 log nothing but still purchase and post.
        when (configure.type.ordinal) {
            0 -> {
                AnalyticsManager4.logEvent(9)
            }

            1 -> {
                AnalyticsManager4.logEvent(10)
            }

            2 -> {
                AnalyticsManager4.logEvent(11)
            }

            4 -> {
                AnalyticsManager4.logEvent(8)
            }

            else -> {}
        }
        onPurchase()
        // Because details is a Ref, the value is read at click time and may be null if nothing was
        // stored.
        EventBusManager.instance.post(NamedValue("color_premium_buy", details.element))
    }

}
