/*
 * Wraps a billing client and a purchase repository behind a singleton to query product details,
 * start purchase or upgrade flows, and restore purchases. Detail lookups try the repository cache
 * first, then ask the store through either the ProductDetails path or the older SkuDetails path,
 * as isFeatureSupported decides, and save the results back. The lateinit fields billingClient,
 * repository and state must be assigned before use, or access throws. The entry points that check
 * ready return early while it is false, and restorePurchasesAsync moves its work from the main
 * scope onto the IO dispatcher.
 */
package com.billing.pay

import android.app.Activity
import android.text.TextUtils
import androidx.annotation.MainThread
import app.billing.BillingPayClient
import app.billing.ExceptionHandler
import app.billing.StringDecoder
import app.billing.cache.ContextRegistry
import app.billing.cache.PurchaseSession
import com.billing.pay.utils.BillingUtils
import app.billing.core.config.PurchaseConfig
import app.billing.repository.PurchaseRepository
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.utils.NoPixBillingConfigure
import kotlinx.coroutines.CoroutineDispatcher as DispatchHelper
import com.gardebex.free_diy.view.Plugin
import com.android.billingclient.api.ProductDetails
import com.gardebex.free_diy.view.PurchaseListener
import com.gardebex.free_diy.view.PurchaseVerifier
import com.gardebex.free_diy.view.ReceiptVerifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class BillingPayManagerProxy  : CoroutineScope {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so nothing guards the first access if several
     * threads make it at once.
     */
    internal val lazyValue = lazy(LazyThreadSafetyMode.NONE) { ContextRegistry<Any>() }
    /**
     * It is returned as a Plugin and added to a coroutine context in restorePurchasesAsync, so
     * ExceptionHandler has to be both a Plugin and a CoroutineContext element.
     */
    private val billingConfig = ExceptionHandler()
    lateinit var dispatchHelper: DispatchHelper
    /**
     * This class only reads the flag: queryAugmentedSkuDetails, launchPurchaseFlow and
     * restorePurchasesAsync log NOT_CONNECTED_MSG and stop while it is false.
     */
    var ready = false
    lateinit var repository : PurchaseRepository
    lateinit var billingClient : BillingPayClient
    lateinit var state : PurchaseConfig
    /**
     * This is a read-only view of state, so reading it before state is assigned throws like state
     * would.
     */
    val config: PurchaseConfig
        get() = state
    var vipController : PurchaseSession?=null
    var eventListener : ReceiptVerifier ?= null
    // Set once by the app's start (GlobalAppLifecycle.initLibs)
    @JvmField var initialized = false
    @JvmField var logWriter: com.gardebex.free_diy.view.LogWriter? = null
    @JvmField var pluginAdapter: app.billing.PluginAdapter? = null
    @JvmField var extendedConfigure: com.gardebex.free_diy.view.VipStatusListener? = null
    private val coroutineScope = MainScope()
    /**
     * Delegating to MainScope means a launch with no dispatcher of its own runs on the main
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    // 用查询到的商品详情发起购买；订阅商品走替换流程
    suspend fun launchBillingFlow(
        proxy: BillingPayManagerProxy, skuId: String,
        isOldSubscription: Ref.BooleanRef, upgradeSkuId: String, listener: PurchaseListener,
        activity: Activity, obfuscatedAccountId: String?, obfuscatedProfileId: String?,
        profileId: String?, oldProductDetailsToken: Int, oldSkuDetails: SkuDetails?, productDetails: ProductDetails?
    ) {
        // When both details are passed, the old SkuDetails wins; when neither is, the sku gets a
        // null result and no flow starts.
        val augmentedDetail: Any? = oldSkuDetails ?: productDetails
        if (augmentedDetail == null) {
            proxy.state.onResult(skuId, null)
            return
        }
        // A second purchase while one is busy returns here before setListener, so its listener is
        // never registered and gets no result.
        if (proxy.state.busy.get()) {
            BillingUtils.getLogger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return // 已在购买流程中
        }

        proxy.state.setListener(listener)
        // The flag is set by launchPurchaseFlow from ownedSkus; true sends the call through the
        // update flow with the upgrade sku and profile id.
        val result: BillingResult = if (!isOldSubscription.element) {
            proxy.billingClient.launchFlow(activity, obfuscatedAccountId, obfuscatedProfileId, augmentedDetail)
        } else {
            proxy.billingClient.launchUpdateFlow(activity, augmentedDetail, obfuscatedAccountId, obfuscatedProfileId, upgradeSkuId, profileId, oldProductDetailsToken)
        }

        BillingUtils.getLogger().debug(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + result)
        // Only a non-zero code is reported at once; on code 0 the flow has started and reporting
        // is left to the listener set above.
        if (result.responseCode != 0) {
            proxy.state.onResult(skuId, result)
        }
    }

    suspend fun queryFirstAugmentedDetail(skuId: String, productType: String): ProductDetails? {
        val polished = arrayListOf(skuId)
        val list = billingClient.queryDetails(polished, productType)
        // An empty or null list is not saved, and getOrNull turns both into a null return.
        if (!list.isNullOrEmpty()) repository.saveDetails(list)
        return list?.getOrNull(0)
    }

    // 先取本地缓存，不完整时再向商店查询
    suspend fun getAugmentedSkuDetails(skus: List<String>, productType: String): List<AugmentedSkuDetails>? {
        val cached = ArrayList<AugmentedSkuDetails>()
        for (sku in skus) {
            val details = repository.getSkuDetails(sku)
            if (details != null) {
                cached.add(details)
            }
        }
        // The cache is used only when every requested sku is found: with three skus and two
        // cached, all three are fetched again. An empty sku list also falls through to the fetch.
        if (cached.isNotEmpty() && cached.size == skus.size) {
            return cached
        }
        return fetchAugmentedSkuDetails(skus, productType)
    }

    suspend fun querySingleSkuDetails(skuId: String, productType: String): SkuDetails? {
        val list = billingClient.querySkuDetails(arrayListOf(skuId), productType)
        if (!list.isNullOrEmpty()) repository.saveSkuDetails(list)
        return list?.getOrNull(0)
    }

    suspend fun fetchAugmentedSkuDetails(skus: List<String>, productType: String): List<AugmentedSkuDetails>? {
        BillingUtils.getLogger().warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The two query paths return different element types, so the result is held as Any and
        // split by filterIsInstance below.
        val queried: List<Any>? = if (isFeatureSupported()) {
            BillingUtils.getLogger().warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            billingClient.queryDetails(skus, productType)
        } else {
            BillingUtils.getLogger().warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            billingClient.querySkuDetails(skus, productType)
        }
        if (queried == null) {
            BillingUtils.getLogger().warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }
        val skuDetailsList = queried.filterIsInstance<SkuDetails>()
        val productDetailsList = queried.filterIsInstance<ProductDetails>()
        // SkuDetails take precedence over ProductDetails; if both lists are empty, saved is null
        // and the method returns null.
        val saved = if (skuDetailsList.isEmpty()) {
            if (productDetailsList.isNotEmpty()) repository.saveDetails(productDetailsList) else null
        } else {
            repository.saveSkuDetails(skuDetailsList)
        }
        if (saved == null) {
            return null
        }
        // 已有购买记录的商品标记为不可再购买
        for (details in saved) {
            val sku = details.sku
            if (sku != null && state.entitlementSkus.contains(sku)) {
                if (repository.findPurchaseRecord(sku) != null) {
                    repository.updateCanPurchase(details, false)
                }
            }
        }
        return saved
    }

    /**
     * Stored purchases go to the client one by one before entitlements are refreshed, and the VIP
     * listener is told last, only if a session and listener exist.
     */
    suspend fun refreshPurchases() {
        for (purchase in repository.getPurchases()) {
            billingClient.handlePurchase(purchase)
        }
        repository.refreshEntitlements(state.entitlementSkus)
        vipController?.vipListener?.vipStatusRefresh()
    }

    /**
     * Unlike getAugmentedSkuDetails, this goes straight to the store without checking the cache.
     */
    suspend fun queryProductDetails(skus: List<String>, productType: String) = fetchAugmentedSkuDetails(skus, productType)

    suspend fun queryAugmentedSkuDetails(skus: List<String>): List<AugmentedSkuDetails>? {
        if (!ready) {
            BillingUtils.getLogger().warn(NOT_CONNECTED_MSG)
            return null
        }
        return getAugmentedSkuDetails(skus, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getBillingConfig(): Plugin {
        return billingConfig
    }

    /**
     * It returns true only when the feature string is non-empty, the store client is ready, and
     * the feature check returns code 0; anything else picks the SkuDetails path.
     */
    fun isFeatureSupported(): Boolean {
        val client = billingClient
        val feature = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!TextUtils.isEmpty(feature) && client.playStoreBillingClient.isReady) {
            return client.playStoreBillingClient.isFeatureSupported(feature).responseCode == 0
        }
        return false
    }

    suspend fun launchPurchaseFlow(
        activity: Activity, skuId: String, upgradeSkuId: String, obfuscatedAccountId: String?,
        obfuscatedProfileId: String?, oldProductDetailsToken: Int, listener: PurchaseListener
    ) {
        if (!ready) {
            BillingUtils.getLogger().warn(NOT_CONNECTED_MSG)
            return
        }
        // Both ids are required, even though only the update flow uses upgradeSkuId.
        if (skuId.isEmpty() || upgradeSkuId.isEmpty()) {
            BillingUtils.getLogger().error(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        val isOld = Ref.BooleanRef()
        // A sku already in ownedSkus is treated as an existing subscription, which changes both
        // the queried product type and the flow launched.
        isOld.element = state.ownedSkus.contains(skuId)

        // Null when there is no session or it has no purchase.
        val profileId = vipController?.purchase?.userKey

        var skuDetails: SkuDetails? = null
        var augmentedDetail: ProductDetails? = null

        // Only one of skuDetails and augmentedDetail is filled; the other stays null, and
        // launchBillingFlow uses whichever is present.
        if (!isFeatureSupported()) {
            // 使用旧的 SkuDetails 查询
            val productStatus  = if (isOld.element) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            skuDetails = querySingleSkuDetails(skuId, productStatus)
        } else {
            // 使用新版方法
            val productType = if (isOld.element) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            augmentedDetail = queryFirstAugmentedDetail(skuId, productType)
        }

        launchBillingFlow(this,
            skuId, isOld, upgradeSkuId, listener, activity,
            obfuscatedAccountId, obfuscatedProfileId, profileId, oldProductDetailsToken, skuDetails, augmentedDetail)
    }

    @MainThread
    fun restorePurchasesAsync() {
        if (!ready) {
            BillingUtils.getLogger().warn(NOT_CONNECTED_MSG)
            return
        }
        // The call returns at once; the refresh runs on the IO dispatcher, with the billing config
        // element added to its context.
        launch(Dispatchers.IO + getBillingConfig()) {
            refreshPurchases()
        }
    }


    /**
     * The holder object is initialised on first access, so the shared instance is created then and
     * instance() returns that same object.
     */
    object InstanceHolder {
        @JvmField
        val INSTANCE = BillingPayManagerProxy()
    }

    companion object Holder {
        @JvmStatic
        fun instance(): BillingPayManagerProxy = InstanceHolder.INSTANCE

        private val DECODED_TEXT = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        /**
         * Logged by each method that is refused because ready is false.
         */
        val NOT_CONNECTED_MSG = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        class ConfigHolder {
            // Being lateinit, reading config before it is assigned throws.
            lateinit var config: PurchaseVerifier
            var billingConfigure: NoPixBillingConfigure? = null
        }
    }

}
