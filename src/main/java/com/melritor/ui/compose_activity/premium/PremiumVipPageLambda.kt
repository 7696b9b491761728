/*
 * Lays out the VIP page as one lazy item: the named components separated by spacerHeight gaps of
 * 23, 10, 10 and 10, with a final gap of 39.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.gardebex.ad_common.compose_base.spacerHeight

val vipPageLambda: @Composable LazyItemScope.() -> Unit = {
    VipDescComponent()

    spacerHeight(23)
    PurchaseMode1()

    spacerHeight(10)
    CancelAnytimeContent()

    spacerHeight(10)
    VipZoneContent()

    spacerHeight(10)
    VipPolicyContent()

    spacerHeight(39)
}
