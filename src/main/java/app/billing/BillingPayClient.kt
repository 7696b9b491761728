/*
 * Wraps a Play Billing client that connects to the store, queries products and existing purchases,
 * launches purchase and subscription-replacement flows, and processes the purchases the store
 * reports back. awaitReady has to finish with an OK connection first; it sets proxy.ready and
 * seeds proxy.repository with the store's current purchases. A launch records the product id in
 * launchedSku, builds BillingFlowParams in LaunchBillingLambda, stores a ProductInfo and opens the
 * store sheet. Results arrive in onPurchasesUpdated, which hands each purchase to handlePurchase.
 * handlePurchase acknowledges or consumes it, emits a PurchaseInfo on purchaseUpdates and reports
 * the launched product's completion to config.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.billing

import android.app.Activity
import android.content.Context
import app.billing.core.config.PurchaseConfig
import app.billing.verify.PurchaseInfo
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.billing.pay.BillingPayManagerProxy
import com.melritor.utils.NoPixBillingConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingFlowParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.DebugMetadata
import com.android.billingclient.api.ProductDetails
import com.gardebex.free_diy.view.TwoArgFunction
import com.gardebex.free_diy.view.ProductInfo
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * 支付客户端
 */
class BillingPayClient(
    context: Context,
    private val config: PurchaseConfig,
    private val proxy: BillingPayManagerProxy,
    private val configure: NoPixBillingConfigure?
) : PurchasesUpdatedListener {

    /**
     * Registers this object as the PurchasesUpdatedListener, so every flow result comes back
     * through onPurchasesUpdated. Pending one-time purchases are enabled, so PENDING states can
     * reach handlePurchase.
     */
    val playStoreBillingClient: BillingClient = BillingClient.newBuilder(context.applicationContext).setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
    /**
     * There is no replay, so collectors only see events emitted after they subscribe, and an emit
     * with no collector is dropped. Up to 16 events buffer ahead of a slow collector before emit
     * suspends.
     */
    val purchaseUpdates = MutableSharedFlow<PurchaseInfo?>(extraBufferCapacity = 16)
    val purchaseHandled = MutableSharedFlow<kotlin.Unit>(extraBufferCapacity = 16)
    var productInfo: ProductInfo? = null
    /**
     * Returns this same client; LaunchBillingLambda opens the store sheet through it.
     */
    val launcher: BillingPayClient
        get() = this
    /**
     * Product id of the most recently launched flow. onPurchasesUpdated reports results under it,
     * and handlePurchase clears it when a matching purchase arrives.
     */
    private var launchedSku: String? = null

    @DebugMetadata(
        className = "com.billing.pay.BillingPayClient\$launchBilling\$4",
        sourceFile = "BillingPayClient.kt",
        lineNumbers = [706],
        methodName = "invokeSuspend"
    )
    /**
     * Builds the flow parameters and launches the flow as a two-step state machine driven by
     * label. launchBilling passes the account id into sku, the profile id into accountId and the
     * old purchase token into oldSku, and they are applied in that order.
     */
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
    ) : SuspendLambda(2, c as Continuation<Any?>?), TwoArgFunction<Any?, Any?, Any?> {

        /**
         * builder and savedClient carry the params builder and the owning client across a resume
         * at label 1.
         */
        var builder: Any? = null
        var savedClient: Any? = null
        var label: Int = 0

        /**
         * Returns a fresh instance with the same captured arguments, bound to completion and
         * starting again at label 0.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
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
            ) as Continuation<kotlin.Unit>
        }

        /**
         * Creates a new instance for this call and runs it straight away from its first step.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? {
            return (create(scope as CoroutineScope, completion as Continuation<*>) as LaunchBillingLambda)
                .invokeSuspend(Result.success(kotlin.Unit))
        }

        public override fun invokeSuspend(result: Result<Any?>): Any? {
            val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
            var outcome: Any? = result.getOrThrow()
            val owner: BillingPayClient
            val flowBuilder: BillingFlowParams.Builder
            // Label 0 builds the params and resolves the product info. Label 1 is the resume path,
            // which only restores the saved builder and client before launching.
            when (label) {
                0 -> {
                    val any: Any? = productDetails

                    // Legacy SkuDetails need no offer token; the account and profile ids go onto
                    // the params unchanged.
                    if (any is SkuDetails) {
                        flowBuilder = BillingFlowParams.newBuilder()
                        flowBuilder.setObfuscatedAccountId(sku)
                        flowBuilder.setObfuscatedProfileId(accountId)
                        flowBuilder.setSkuDetails(any)
                    } else if (any is ProductDetails) {
                        flowBuilder = BillingFlowParams.newBuilder()
                        flowBuilder.setObfuscatedAccountId(sku)
                        flowBuilder.setObfuscatedProfileId(accountId)

                        val param = BillingFlowParams.ProductDetailsParams.newBuilder()
                        val token = offerToken
                        // A ProductDetails launch requires a non-empty offer token. launchBilling
                        // only supplies the first subscription offer's token, so details without
                        // subscription offers reach this throw.
                        if (TextUtils.isEmpty(token)) {
                            throw IllegalArgumentException("offerToken can not be empty")
                        }
                        param.setOfferToken(token!!)
                        param.setProductDetails(any)

                        // The offer's own token takes precedence over the given one
                        if (any.subscriptionOfferDetails != null) {
                            val detailsToken = any.subscriptionOfferDetails!!.firstOrNull()?.offerToken
                            if (detailsToken != null) {
                                param.setOfferToken(detailsToken)
                            }
                        }

                        val paramsList = listOf(param.build())
                        flowBuilder.setProductDetailsParamsList(paramsList)
                    } else {
                        // Details of any other type end here with response code 6, the library's
                        // ERROR code, and no store sheet is opened.
                        return BillingResult.newBuilder()
                            .setDebugMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .setResponseCode(6)
                            .build()
                    }

                    // A non-empty old purchase token turns the launch into a subscription
                    // replacement using mode. With such a token, hasOldPurchase and noExternalId
                    // both evaluate to true, so neither check below throws.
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
                        val updateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        updateBuilder.setOldPurchaseToken(token)
                        updateBuilder.setSubscriptionReplacementMode(mode)
                        flowBuilder.setSubscriptionUpdateParams(updateBuilder.build())
                    }

                    owner = client
                    this.builder = flowBuilder
                    savedClient = owner
                    // label is advanced before the call, so a suspended result would resume in the
                    // label 1 branch with the saved state.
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
                }

                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            // productInfo is stored before the sheet opens, so it describes the product being
            // bought while the flow runs.
            owner.productInfo = outcome as ProductInfo
            return client.launcher.launch(activity, flowBuilder.build())
        }
    }

    // 连接商店并等到连接结果；连上后取回商店当前的购买
    suspend fun awaitReady() {
        // The isActive guards are there because the listener can fire again later, for example on
        // a disconnect after setup. A second resume of the same continuation would throw.
        val result = suspendCancellableCoroutine<BillingResult> { cont ->
            playStoreBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (cont.isActive) cont.resume(result)
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect at any time clears proxy.ready, even long after this call has
                    // returned.
                    proxy.ready = false
                    if (cont.isActive) cont.resume(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build())
                }
            })
        }
        // Only an OK setup marks the proxy ready. Any other code leaves it false and skips the
        // purchase sync.
        proxy.ready = result.responseCode == BillingClient.BillingResponseCode.OK
        if (proxy.ready) {
            // Replaces the repository's purchases with the store's current list, then emits a
            // Verify event that carries no purchase.
            proxy.repository.setPurchases(queryPurchases())
            purchaseUpdates.emit(PurchaseInfo(PurchaseInfo.Type.Verify, null, null))
        }
    }

    val billingClient: BillingClient
        get() = playStoreBillingClient

    // 商店当前的全部购买：订阅与一次性商品
    suspend fun queryPurchases(): List<Purchase> = queryFirstBatch() + querySecondBatch()

    suspend fun queryFirstBatch(): List<Purchase> = queryPurchases(BillingClient.ProductType.SUBS)

    suspend fun querySecondBatch(): List<Purchase> = queryPurchases(BillingClient.ProductType.INAPP)

    /**
     * A failed query yields an empty list, so a failing product type adds nothing to
     * queryPurchases instead of failing it.
     */
    private suspend fun queryPurchases(type: String): List<Purchase> = suspendCancellableCoroutine { cont ->
        playStoreBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, list ->
            if (cont.isActive) cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else emptyList())
        }
    }

    suspend fun queryDetails(skus: List<String>, productType: String): List<ProductDetails>? {
        // An empty id list returns an empty result without contacting the store. A store error
        // returns null, which keeps a failure distinct from "no products".
        if (skus.isEmpty()) return emptyList()
        val products = skus.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build() }
        return suspendCancellableCoroutine { cont ->
            playStoreBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
                if (cont.isActive) cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else null)
            }
        }
    }

    suspend fun querySkuDetails(skus: List<String>, productType: String): List<SkuDetails>? {
        if (skus.isEmpty()) return emptyList()
        return suspendCancellableCoroutine { cont ->
            playStoreBillingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(productType).build()) { result, list ->
                if (cont.isActive) cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else null)
            }
        }
    }

    /**
     * A plain purchase: no old token and mode 0, so no subscription update params are attached.
     */
    suspend fun launchFlow(activity: Activity, accountId: String?, profileId: String?, details: Any): BillingResult =
        launchBilling(activity, details, accountId, profileId, null, 0)

    // 订阅升级：用被替换订阅的购买凭证发起替换流程
    suspend fun launchUpdateFlow(
        activity: Activity, details: Any, accountId: String?, profileId: String?,
        oldSku: String, oldProfileId: String?, replacementMode: Int
    ): BillingResult {
        // Looks up the replaced subscription's token in the repository. If no stored purchase
        // contains oldSku, the token is null and the launch proceeds as a plain purchase.
        val oldToken = proxy.repository.getPurchases().firstOrNull { it.products.contains(oldSku) }?.purchaseToken
        return launchBilling(activity, details, accountId, profileId ?: oldProfileId, oldToken, replacementMode)
    }

    private suspend fun launchBilling(activity: Activity, details: Any, accountId: String?, profileId: String?, oldToken: String?, mode: Int): BillingResult =
        withContext(Dispatchers.Main) {
            launchedSku = (details as? SkuDetails)?.sku ?: (details as? ProductDetails)?.productId
            val offerToken = (details as? ProductDetails)?.subscriptionOfferDetails?.firstOrNull()?.offerToken
            LaunchBillingLambda(details, accountId ?: "", profileId ?: "", offerToken, oldToken, mode, this@BillingPayClient, activity, null)
                .invokeSuspend(Result.success(kotlin.Unit)) as BillingResult
        }

    fun launch(activity: Activity, params: BillingFlowParams): BillingResult = playStoreBillingClient.launchBillingFlow(activity, params)

    /**
     * Maps either details type to a ProductInfo. Any other type gives null.
     */
    fun resolvePurchase(details: Any?, offerToken: String?): ProductInfo? = when (details) {
        is SkuDetails -> ProductInfo.SkuDetailsMapper.fromSkuDetails(details)
        is ProductDetails -> ProductInfo().apply {
            productId = details.productId
            productType = details.productType
            description = details.description
            this.offerToken = offerToken
            val oneTime = details.oneTimePurchaseOfferDetails
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            // The one-time offer wins; otherwise the first pricing phase of the first subscription
            // offer is used. With neither, priceAmountMicros falls back to 0.
            price = oneTime?.formattedPrice ?: phase?.formattedPrice
            priceAmountMicros = oneTime?.priceAmountMicros ?: phase?.priceAmountMicros ?: 0L
            priceCurrencyCode = oneTime?.priceCurrencyCode ?: phase?.priceCurrencyCode
            promoType = -1
        }
        else -> null
    }

    // 商店送来的购买：付款完成的交给仓库与当前流程，未完成付款的登记等待；其余结果都按未付款结束流程
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val sku = launchedSku ?: ""
        // An error, cancellation or OK with no purchases ends the flow at once through
        // config.onResult under the launched sku.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            config.onResult(sku, result)
            return
        }
        // Purchases are processed in a coroutine on proxy, because handlePurchase suspends on
        // emit.
        proxy.launch {
            for (purchase in purchases) handlePurchase(purchase)
            // When nothing reached PURCHASED, for example a single PENDING purchase, the flow
            // still ends through onResult with the OK result.
            if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) config.onResult(sku, result)
        }
    }

    suspend fun handlePurchase(purchase: Purchase) {
        val sku = purchase.products.firstOrNull()
        // A pending purchase is registered with the pending tracker and announced, but is neither
        // acknowledged nor consumed until it completes.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            proxy.vipController?.pending?.register(purchase)
            purchaseUpdates.emit(PurchaseInfo(PurchaseInfo.Type.Pending, purchase, sku))
            return
        }
        // Other non-purchased states are ignored without any event.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        proxy.vipController?.pending?.unregister(purchase)
        // A purchase counts as a subscription when any of its products is listed in
        // config.vipSkuList; everything else is consumed as a one-time product.
        val isSub = purchase.products.any { config.vipSkuList.contains(it) }
        if (isSub) {
            config.ownedSkus.addAll(purchase.products)
            if (!purchase.isAcknowledged) {
                // Unacknowledged subscriptions are acknowledged with an empty callback, so the
                // result is not checked.
                playStoreBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { }
            }
        } else {
            // consumeHandler is only notified after the store confirms the consumption with OK.
            playStoreBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { r, _ ->
                if (r.responseCode == BillingClient.BillingResponseCode.OK) config.consumeHandler?.onConsumable(purchase)
            }
        }
        // The event is emitted right away, without waiting for the acknowledge or consume
        // callback.
        purchaseUpdates.emit(PurchaseInfo(if (isSub) PurchaseInfo.Type.Subscription else PurchaseInfo.Type.Product, purchase, sku))
        // Only the purchase whose first product matches the launched product triggers onPurchased.
        // Clearing launchedSku makes that happen once per launch.
        if (sku != null && sku == launchedSku) {
            launchedSku = null
            config.onPurchased(purchase)
        }
    }
}
