/*
 * Takes a shared Ref.ObjectRef holding a purchase list and reads its current element.
 */
package com.billing.pay

import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref

internal suspend fun queryPurchasesSuspendLambda (
        purchasesRef: Ref.ObjectRef<List<Purchase>>,
): Any {
    val purchases = purchasesRef.element
    throw NullPointerException()
}
