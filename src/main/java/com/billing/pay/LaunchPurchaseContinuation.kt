/*
 * Forwards purchase arguments to the proxy's many-argument launchBillingFlow. It passes the proxy
 * itself first and inserts a fixed 0 between userKey and skuDetails. isOld is a Ref.BooleanRef
 * holder, so the caller sees any change the callee makes.
 */
package com.billing.pay

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import com.gardebex.free_diy.view.PurchaseListener
import kotlin.jvm.internal.Ref

internal suspend fun launchBillingFlowLambda6LaunchPurchase(
  proxy: BillingPayManagerProxy, skuId: String, isOld: Ref.BooleanRef, upgradeSkuId: String, listener: PurchaseListener,
  activity: Activity, accountId: String?, profileId: String?, userKey: String?, skuDetails: SkuDetails?, productDetails: ProductDetails?
) = proxy.launchBillingFlow(
  proxy, skuId, isOld,
  upgradeSkuId, listener,
  activity, accountId, profileId, userKey, 0, skuDetails, productDetails
)
