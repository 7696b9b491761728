@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzaa
import com.android.billingclient.api.BillingFlowParams
import com.gardebex.free_diy.view.ByteArrayTransform
import kotlin.coroutines.Continuation
import com.gardebex.free_diy.view.CoroutineScope
import kotlin.coroutines.jvm.internal.DebugMetadata
import com.gardebex.free_diy.view.ImmutableLists
import com.android.billingclient.api.ProductDetails
import com.gardebex.free_diy.view.Results
import com.gardebex.free_diy.view.TwoArgFunction
import com.gardebex.free_diy.view.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * 支付客户端
 */
class BillingPayClient {

    @DebugMetadata(
        c = "com.billing.pay.BillingPayClient\$launchBilling\$4",
        f = "BillingPayClient.kt",
        l = [706],
        m = "invokeSuspend"
    )
    class LaunchBillingLambda(
        val productDetails: Any?,
        val sku: String,
        val accountId: String,
        val offerToken: String?,
        val oldSku: String?,
        val replaceSkusProrationMode: Int,
        val client: BillingPayClient,
        val activity: Activity,
        c: Continuation<in LaunchBillingLambda>?
    ) : SuspendLambda(2, c as Continuation<Any?>?), TwoArgFunction {

        var builder: Any? = null
        var savedClient: Any? = null
        var label: Int = 0

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            return LaunchBillingLambda(
                productDetails,
                sku,
                accountId,
                offerToken,
                oldSku,
                replaceSkusProrationMode,
                client,
                activity,
                completion as Continuation<in LaunchBillingLambda>?
            ) as Continuation<Unit>
        }

        override fun invoke(scope: Any?, completion: Any?): Any? {
            return (create(scope as CoroutineScope, completion as Continuation<*>) as LaunchBillingLambda)
                .invokeSuspend(Unit.INSTANCE)
        }

        public override fun invokeSuspend(result: Any?): Any? {
            val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
            var outcome: Any? = result
            val owner: BillingPayClient
            val flowBuilder: BillingFlowParams.Builder
            when (label) {
                0 -> {
                    Results.throwOnFailure(outcome)

                    val any: Any? = productDetails

                    if (any is SkuDetails) {
                        flowBuilder = BillingFlowParams.newBuilder()
                        flowBuilder.sku = sku
                        flowBuilder.accountId = accountId
                        val oldTest = any
                        val skuList = ArrayList<Any?>()
                        skuList.add(oldTest)
                        flowBuilder.skuDetailsList = skuList
                    } else if (any is ProductDetails) {
                        flowBuilder = BillingFlowParams.newBuilder()
                        flowBuilder.sku = sku
                        flowBuilder.accountId = accountId

                        val param = BillingFlowParams.ProductDetailsParams.Builder()
                        val token = offerToken
                        if (TextUtils.isEmpty(token)) {
                            throw IllegalArgumentException("offerToken can not be empty")
                        }
                        param.offerToken = token
                        param.productDetails = any

                        // The offer's own token takes precedence over the given one
                        if (any.subscriptionOfferDetails() != null) {
                            val detailsToken = any.subscriptionOfferDetails()!!.offerToken
                            if (detailsToken != null) {
                                param.offerToken = detailsToken
                            }
                        }

                        zzaa.zzc(
                            param.productDetails,
                            "ProductDetails is required for constructing ProductDetailsParams."
                        )

                        if (param.productDetails.offerDetailsList != null) {
                            zzaa.zzc(
                                param.offerToken,
                                "offerToken is required for constructing ProductDetailsParams for subscriptions."
                            )
                        }

                        val paramsList = ImmutableLists.listOf(BillingFlowParams.ProductDetailsParams(param))
                        flowBuilder.productDetailsParamsList = ArrayList(paramsList)
                    } else {
                        return BillingResult.newBuilder()
                            .setDebugMessage(ByteArrayTransform.transform(byteArrayOf(), byteArrayOf()))
                            .setResponseCode(6)
                            .build()
                    }

                    if (!TextUtils.isEmpty(oldSku)) {
                        val token = oldSku!!
                        val mode = replaceSkusProrationMode
                        val hasOldPurchase = !(TextUtils.isEmpty(token) && TextUtils.isEmpty(null))
                        val noExternalId = TextUtils.isEmpty(null)
                        if (hasOldPurchase && !noExternalId) {
                            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                        }
                        if (!hasOldPurchase && noExternalId) {
                            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                        }
                        val updateParams = BillingFlowParams.SubscriptionUpdateParams()
                        updateParams.oldSkuPurchaseToken = token
                        updateParams.replaceSkusProrationMode = mode
                        val updateBuilder = BillingFlowParams.SubscriptionUpdateParams.Builder()
                        updateBuilder.oldSkuPurchaseToken = updateParams.oldSkuPurchaseToken
                        updateBuilder.replaceSkusProrationMode = updateParams.replaceSkusProrationMode
                        flowBuilder.subscriptionUpdateParams = updateBuilder
                    }

                    owner = client
                    this.builder = flowBuilder
                    savedClient = owner
                    this@LaunchBillingLambda.label = 1

                    val productInfo = owner.resolvePurchase(productDetails, offerToken)
                    if (productInfo === suspended) {
                        return suspended
                    }
                    outcome = productInfo
                }

                1 -> {
                    owner = savedClient as BillingPayClient
                    flowBuilder = builder as BillingFlowParams.Builder
                    Results.throwOnFailure(outcome)
                }

                else -> throw IllegalStateException(
                    ByteArrayTransform.transform(byteArrayOf(), byteArrayOf())
                )
            }

            owner.productInfo = outcome as ProductInfo
            return client.launcher.launch(activity, flowBuilder.build())
        }
    }
}
