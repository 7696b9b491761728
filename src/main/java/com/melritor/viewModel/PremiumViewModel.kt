/*
 * Backs the premium store screen: it publishes coin, tool and subscription offers, inventory
 * counts and UI flags as StateFlows, and drives purchases through BillingHelper. initData must run
 * first. It loads the persisted retain-popup count and time, then on an IO coroutine asks billing
 * for in-app and subscription details, which fill product prices and the shared companion offer
 * slots. getDiscountType combines those slots with retainShowCount and a five-minute window to
 * pick the discounted plan to show, and handleRetainExit advances that count. subscribe launches
 * billing for a chosen plan; on success it grants rewards, logs analytics, restores the
 * undiscounted plans through resetAfterPurchase and runs notifyGlobalRefresh.
 */
package com.melritor.viewModel

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.billing.pay.BillingHelper
import com.billing.pay.db.AugmentedSkuDetails
import com.telbelix.vick.integration.EventBusManager
import com.melritor.base.BaseViewModel
import com.melritor.bean.DataBean
import com.melritor.bean.banner_data.BannerBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.ui.compose_activity.premium.PremiumActivity.PageType
import com.melritor.ui.dialog.NewVipGiftDialog
import com.melritor.ui.kt_activity.MainBonusActivity
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.melritor.utils.kotlin_utils.CountdownHolder
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppUtils
import com.gardebex.free_diy.view.DataBeanCallback
import com.gardebex.free_diy.view.DecimalUtils
import com.gardebex.free_diy.view.DetailsObserverWrapper
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.postEvent
import com.gardebex.free_diy.view.KeyValueStore
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.PrismProduct as PremiumProduct
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.ProductInfo as ProductDetails
import com.gardebex.free_diy.view.PurchaseListener2 as PurchaseListener
import com.gardebex.free_diy.view.PurchasePlan
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.StringResources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.roundToInt

/**
 * Most state lives only in this instance. The retain count and time are persisted through
 * CoroutinePrefHelper, and the subscription offer details sit in the companion object, so both
 * outlive any single instance.
 */
class PremiumViewModel : BaseViewModel() {

    var lockFunctionManager: LockFunctionManager? = null
    /**
     * Shared key-value bag. initData reads a DataBean under "data_bean", and notifyGlobalRefresh
     * writes a fresh one back under the same key, so both sides must use that key. When the bag is
     * null, both steps are skipped without error.
     */
    var params: KeyValueStore<String, Any?>? = null
    /**
     * Serves only as a switch in notifyGlobalRefresh: when it is non-null, the fresh DataBean is
     * filled through DataBeanCallback.fill before being stored.
     */
    var dataBeanCallback: DataBeanCallback? = null

    /**
     * Starts at 0. The subscription observer in initData moves it to 2 whenever a yearly discount
     * tier applies, and setOfferStage lets the UI set any value directly.
     */
    private val _offerStage = MutableStateFlow(0)
    val offerStage: StateFlow<Int> = _offerStage
    /**
     * Raised by handleRetainExit for the second-chance yearly popup and lowered again on its next
     * call.
     */
    private val _retainPopupVisible = MutableStateFlow(false)
    val retainPopupVisible: StateFlow<Boolean> = _retainPopupVisible
    /**
     * Selects which premium page the UI shows. handleRetainExit switches it to Retain, and the
     * gift dialog's dismiss handler reads it to decide whether to refresh the activity.
     */
    private val _pageType = MutableStateFlow(PageType.Common)
    val pageType: StateFlow<PageType> = _pageType

    /**
     * Coin packs in display order. Each price is a Compose state seeded with a dollar string. It
     * stays on screen until the in-app billing observer finds a matching productId and replaces it
     * with the store's formatted price. Only the first entry, whose id ends in _ad, passes true as
     * its last argument.
     */
    private val _coinProducts = MutableStateFlow(listOf(
        PremiumProduct(ToolInfoType.Coin, mutableStateOf("$0.99"), 10, DrawableIds.package_coin_buy_coin_1_new, "coin_ad", true),
        PremiumProduct(ToolInfoType.Coin, mutableStateOf("$0.99"), 180, DrawableIds.package_coin_buy_coin_2_new, "coins_180", false),
        PremiumProduct(ToolInfoType.Coin, mutableStateOf("$3.99"), 960, DrawableIds.package_coin_buy_coin_3_new, "coins_960", false),
        PremiumProduct(ToolInfoType.Coin, mutableStateOf("$7.99"), 3000, DrawableIds.package_coin_buy_coin_4_new, "coins_3000", false),
        PremiumProduct(ToolInfoType.Coin, mutableStateOf("$9.99"), 4000, DrawableIds.package_coin_buy_coin_5_new, "coins_4000", false),
        PremiumProduct(ToolInfoType.Coin, mutableStateOf("$19.99"), 8200, DrawableIds.package_coin_buy_coin_6_new, "coins_8200", false),
    ))
    val coinProducts: StateFlow<List<PremiumProduct>> = _coinProducts

    /**
     * Built once at construction. The list itself is never replaced; initData only updates each
     * entry's price state and priceDetails in place.
     */
    private val _toolProducts = MutableStateFlow(
        buildList {
            // Hint packs are included only if AppUtils.hasUserVersion() is true when the view
            // model is created; a later change neither adds nor removes them.
            if (AppUtils.hasUserVersion()) {
                addAll(
                    listOf(
                        PremiumProduct(ToolInfoType.Hint, mutableStateOf("$0.99"),  20, DrawableIds.img_hint_store_20, "hint_20", false),
                        PremiumProduct(ToolInfoType.Hint, mutableStateOf("$1.99"),  55, DrawableIds.img_hint_store_55, "hint_55", false),
                        PremiumProduct(ToolInfoType.Hint, mutableStateOf("$2.99"),  80, DrawableIds.img_hint_store_80, "hint_80", false),
                        PremiumProduct(ToolInfoType.Hint, mutableStateOf("$4.99"), 150, DrawableIds.img_hint_store_150, "hint_150", false),
                        PremiumProduct(ToolInfoType.Hint, mutableStateOf("$6.99"), 220, DrawableIds.img_hint_store_220, "hint_220", false),
                        PremiumProduct(ToolInfoType.Hint, mutableStateOf("$9.99"), 350, DrawableIds.img_hint_store_350, "hint_350", false),
                    )
                )
            }
            // Bomb, bucket and wand packs are always present. As with coins, each tool's first
            // pack uses an _ad id and passes true, and the rest pass false.
            addAll(
                listOf(
                    // Bomb
                    PremiumProduct(ToolInfoType.Bomb, mutableStateOf("$0.99"), 3, DrawableIds.promotion_tool_bomb_1_new, "bomb_ad", true),
                    PremiumProduct(ToolInfoType.Bomb, mutableStateOf("$0.99"), 10, DrawableIds.promotion_tool_bomb_2_new, "bomb_package_id", false),
                    PremiumProduct(ToolInfoType.Bomb, mutableStateOf("$1.99"), 25, DrawableIds.promotion_tool_bomb_3_new, "bomb_package_medium", false),
                    // Bucket
                    PremiumProduct(ToolInfoType.Bucket, mutableStateOf("$0.99"), 3, DrawableIds.promotion_tool_bucket_1_new, "bucket_ad", true),
                    PremiumProduct(ToolInfoType.Bucket, mutableStateOf("$0.99"), 10, DrawableIds.promotion_tool_bucket_2_new, "bucket_package_id", false),
                    PremiumProduct(ToolInfoType.Bucket, mutableStateOf("$1.99"), 25, DrawableIds.promotion_tool_bucket_3_new, "bucket_package_medium", false),
                    // Wand
                    PremiumProduct(ToolInfoType.Wand, mutableStateOf("$0.99"), 1, DrawableIds.promotion_tool_wand_1_new, "wand_ad", true),
                    PremiumProduct(ToolInfoType.Wand, mutableStateOf("$0.99"), 5, DrawableIds.promotion_tool_wand_2_new, "wand_package_id", false),
                    PremiumProduct(ToolInfoType.Wand, mutableStateOf("$2.99"), 20, DrawableIds.promotion_tool_wand_3_new, "wand_20", false),
                    PremiumProduct(ToolInfoType.Wand, mutableStateOf("$4.99"), 36, DrawableIds.promotion_tool_wand_4_new, "wand_36", false),
                    PremiumProduct(ToolInfoType.Wand, mutableStateOf("$6.99"), 54, DrawableIds.promotion_tool_wand_5_new, "wand_54", false),
                    PremiumProduct(ToolInfoType.Wand, mutableStateOf("$9.99"), 85, DrawableIds.promotion_tool_wand_6_new, "wand_85", false),
                )
            )

        }
    )
    val toolProducts: StateFlow<List<PremiumProduct>> = _toolProducts
    /**
     * Subscription plans start with empty strings and null details, holding only the productId.
     * initData's subscription observer replaces the whole PurchasePlan once store details for that
     * id arrive, so the UI shows blank prices until then.
     */
    private val _weeklyProduct = MutableStateFlow(PurchasePlan("", "", "", "premium_weekly_new", null))
    val weeklyProduct: StateFlow<PurchasePlan> = _weeklyProduct
    private val _monthlyOfferProduct = MutableStateFlow(PurchasePlan("", "", "", "premium_monthly_offer", null))
    val monthlyOfferProduct: StateFlow<PurchasePlan> = _monthlyOfferProduct
    /**
     * Undiscounted copy of the monthly plan, built as a separate object so that applying an offer
     * to the displayed plan leaves it untouched. resetAfterPurchase pushes it back into
     * _monthlyOfferProduct.
     */
    private var monthlyOfferInfo = PurchasePlan("", "", "", "premium_monthly_offer", null)
    private val _yearlyOfferProduct = MutableStateFlow(PurchasePlan("", "", "", "premium_yearly_offer", null))
    val yearlyOfferProduct: StateFlow<PurchasePlan> = _yearlyOfferProduct
    /**
     * Same role as monthlyOfferInfo, for the yearly plan.
     */
    private var yearlyOfferInfo = PurchasePlan("", "", "", "premium_yearly_offer", null)
    private val _removeAdProduct = MutableStateFlow(PurchasePlan("", "", "", "yearly_premium_vip_new", null))
    val removeAdProduct: StateFlow<PurchasePlan> = _removeAdProduct
    /**
     * Store details for the remove-ads subscription. The subscription observer fills it and then
     * wraps it into _removeAdProduct.
     */
    private var removeAdPriceDetails: ProductDetails? = null
    /**
     * Its second field receives the combined price of the bomb, bucket, wand and coins_400 packs.
     * It therefore changes only when all four are found in the in-app map.
     */
    private val _firstTopUpProduct = MutableStateFlow(PurchasePlan("", "", "", "first_top_up", null))
    val firstTopUpProduct: StateFlow<PurchasePlan> = _firstTopUpProduct
    /**
     * Its second field receives the combined price of just the bomb, bucket and wand packs, under
     * the same four-item condition as the first top-up plan.
     */
    private val _toolPackage30Product = MutableStateFlow(PurchasePlan("", "", "", "tool_package_30", null))
    val toolPackage30Product: StateFlow<PurchasePlan> = _toolPackage30Product
    /**
     * In-app details keyed by productId, accumulated across every callback of the in-app observer.
     * Entries are added or overwritten but never removed.
     */
    private val allPurchaseItem: MutableMap<String, ProductDetails> = mutableMapOf()

    /**
     * Mirrors of the stored inventory, filled by refreshToolCounts. They stay at 0 until initData
     * or a purchase calls it.
     */
    private val _hintCount = MutableStateFlow(0)
    private val _bombCount = MutableStateFlow(0)
    private val _bucketCount = MutableStateFlow(0)
    private val _wandCount = MutableStateFlow(0)
    private val _coinTotal = MutableStateFlow(0)
    val hintCount: StateFlow<Int> = _hintCount.asStateFlow()
    val bombCount: StateFlow<Int> = _bombCount.asStateFlow()
    val bucketCount: StateFlow<Int> = _bucketCount.asStateFlow()
    val wandCount: StateFlow<Int> = _wandCount.asStateFlow()
    val coinTotal: StateFlow<Int> = _coinTotal.asStateFlow()
    /**
     * True from startRefreshing until notifyGlobalRefresh finishes its IO work. The purchase
     * listeners' start callbacks also raise it.
     */
    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()
    /**
     * Negation of DataBaseManager's isUserFirstBuy, read once at construction and never updated by
     * this class.
     */
    private val _firstBuyAvailable = MutableStateFlow(!DataBaseManager.getInstance().isUserFirstBuy)
    val firstBuyAvailable = _firstBuyAvailable.asStateFlow()
    /**
     * Computed once, when the view model is created.
     */
    private val _firstFridayInMonth = MutableStateFlow(BannerBean.getFirstFridayInMonth())
    val firstFridayInMonth = _firstFridayInMonth.asStateFlow()
    /**
     * Inverse of PremiumState.isAdFree() at construction. resetAfterPurchase sets it to false
     * after any successful purchase.
     */
    private val _adsEnabled = MutableStateFlow(!PremiumState.isAdFree())
    val adsEnabled: StateFlow<Boolean> = _adsEnabled.asStateFlow()
    /**
     * Defaults to the plain cancel-anytime string. When a monthly or yearly discount applies,
     * initData prefixes it with the discount description and a newline.
     */
    private val _cancelAnytimeText = MutableStateFlow(PremiumState.getContext().getString(StringResources.cancel_at_anytime))
    val cancelAnytimeText: StateFlow<String> = _cancelAnytimeText.asStateFlow()
    /**
     * Set only in initData, from the DataBean found in params. Without one, these stay false and
     * empty.
     */
    private val _showVipGiftBanner = MutableStateFlow(false)
    val showVipGiftBanner: StateFlow<Boolean> = _showVipGiftBanner.asStateFlow()
    private val _vipGiftItems = MutableStateFlow<List<String>>(emptyList())
    val vipGiftItems: StateFlow<List<String>> = _vipGiftItems.asStateFlow()

    /**
     * Loaded from preferences in initData and written back by handleRetainExit. The time is a
     * System.currentTimeMillis() value that anchors the five-minute offer window, and the count
     * selects the discount tier in getDiscountType.
     */
    var lastShowRetainTime = 0L
    var retainShowCount = 0

    /**
     * Set by the subscription observer when a yearly or monthly discount tier is in force.
     * shouldShowYearOffer and shouldShowMonthOffer return these flags directly when onlyShownCheck
     * is true. Nothing in this class clears them.
     */
    var yearOfferShown = false
    var monthOfferShown = false

    /**
     * Kept in the companion object, so every PremiumViewModel instance shares them and they
     * survive after one is cleared. Only the subscription observer in initData writes them. The
     * shouldShow checks treat a tier as available only when all of its offer slots are non-null.
     */
    companion object {
        var weekOriginalPriceDetails: ProductDetails? = null
        var yearOriginalPriceDetails: ProductDetails? = null
        var yearOffer1PriceDetails: ProductDetails? = null
        var yearOffer2PriceDetails: ProductDetails? = null
        var yearOffer3PriceDetails: ProductDetails? = null
        var monthOriginalPriceDetails: ProductDetails? = null
        var monthOffer1PriceDetails: ProductDetails? = null
        var monthOffer2PriceDetails: ProductDetails? = null
    }


    /**
     * Monthly offers take priority over yearly ones. For the monthly case, a count of 2 gives
     * MonthOfferTwo and any other positive count gives MonthOfferOne. A count of 0, an expired
     * window or an ad-free user gives Common.
     */
    fun getDiscountType(): PremiumDiscountType {
        return when {
            shouldShowMonthOffer(this) && !PremiumState.isAdFree() -> {
                when {
                    retainShowCount == 2 -> PremiumDiscountType.MonthOfferTwo  // month_2_6
                    retainShowCount > 0 -> PremiumDiscountType.MonthOfferOne   // month_1_8
                    else -> PremiumDiscountType.Common
                }
            }

            // Reached only when the monthly check fails, for example while either monthly offer
            // slot is still null. Here 3 gives YearOfferThree, 2 gives YearOfferTwo, and any other
            // positive count, such as 1 or 4, gives YearOfferOne.
            shouldShowYearOffer(this) && !PremiumState.isAdFree() -> {
                when {
                    retainShowCount == 3 -> PremiumDiscountType.YearOfferThree // year_3_5
                    retainShowCount == 2 -> PremiumDiscountType.YearOfferTwo   // year_2_6
                    retainShowCount > 0 -> PremiumDiscountType.YearOfferOne    // year_1_8
                    else -> PremiumDiscountType.Common
                }
            }

            else -> PremiumDiscountType.Common
        }
    }

    /**
     * Must run before the UI reads prices or discount tiers. The retain state is loaded first so
     * that the getDiscountType calls inside the billing observers see the persisted count and
     * time.
     */
    fun initData(premiumActivity: PremiumActivity) {
        lastShowRetainTime = CoroutinePrefHelper.getLong(PremiumState.getContext(), "LAST_SHOW_PREMIUM_RETAIN_TIME")
        retainShowCount = CoroutinePrefHelper.getInt(PremiumState.getContext(), 0, "SHOW_PREMIUM_RETAIN_COUNT")
        val dataBean = params?.get("data_bean") as? DataBean
        // _vipGiftItems always receives the first three VIP items. The banner is shown only when
        // that list is non-empty and this is not the app's first open.
        if (dataBean != null) {
            _showVipGiftBanner.value = (dataBean.mMainBean.mVipBean.allData.take(3)).also { _vipGiftItems.value = it }.isNotEmpty() && !MainBonusActivity.firstOpenApp
        }
        // Counts are read synchronously before the billing work starts, so the inventory appears
        // without waiting for the store.
        refreshToolCounts()

        // Billing requests run on an IO coroutine tied to viewModelScope. Each time an observer
        // fires, it rebuilds prices from everything collected so far.
        viewModelScope.launch(Dispatchers.IO) {
            // Each BillingHelper call in this class is preceded by ensureInitialized.
            BillingHelper.ensureInitialized()
            // An empty id list is passed. The observer then receives AugmentedSkuDetails whose
            // oldProductDetailsMap holds lists of product details.
            BillingHelper.getInAppData(
                premiumActivity,
                ArrayList<String>(),
                DetailsObserverWrapper(Observer<List<AugmentedSkuDetails>?> { details ->
                    if (details != null) {
                        // Flattens every list in every map into allPurchaseItem, skipping null
                        // entries and blank ids. When an id repeats, the last entry seen wins.
                        details.forEach { skuDetails ->
                            skuDetails.oldProductDetailsMap?.forEach { entry ->
                                entry.value?.forEach {
                                    if (it != null && !it.productId.isNullOrBlank()) {
                                        allPurchaseItem[it.productId!!] = it
                                    }
                                }
                            }
                        }
                        if (allPurchaseItem.isEmpty()) {
                            Logger.i("zjx", "updateProductInfo: allPurchaseItem is empty")
                        }
                        val map = allPurchaseItem
                        // Matches by productId and updates in place. A product with no match keeps
                        // its seeded price and any priceDetails set earlier.
                        _coinProducts.value.forEach {
                            map[it.productId]?.let { d ->
                                it.price.value = AppUtils.formatPriceWithSymbol(d)
                                it.priceDetails = d
                            }
                        }
                        _toolProducts.value.forEach {
                            map[it.productId]?.let { d ->
                                it.price.value = AppUtils.formatPriceWithSymbol(d)
                                it.priceDetails = d
                            }
                        }
                        // Both bundle prices need all four items; if any is missing, neither
                        // bundle plan is touched. Example: bomb, bucket and wand at 990000 micros
                        // each and coins_400 at 2990000 give a total of 5.96 and a three-item sum
                        // of 2.97. Both are prefixed with the bomb pack's currency symbol.
                        if (map["bomb_package_id"] != null && map["bucket_package_id"] != null && map["wand_package_id"] != null && map["coins_400"] != null) {
                            val currencySymbol = AppUtils.currencySymbol(map["bomb_package_id"]!!)
                            val tool400Total =
                                map["bomb_package_id"]!!.priceAmountMicros / 1_000_000.0 +
                                        map["bucket_package_id"]!!.priceAmountMicros / 1_000_000.0 +
                                        map["wand_package_id"]!!.priceAmountMicros / 1_000_000.0 +
                                        map["coins_400"]!!.priceAmountMicros / 1_000_000.0
                            val tool400Price = currencySymbol + DecimalUtils.formatDecimal(tool400Total)
                            val tool400SalePrice =
                                currencySymbol + DecimalUtils.formatDecimal(
                                    map["bomb_package_id"]!!.priceAmountMicros / 1_000_000.0 +
                                            map["bucket_package_id"]!!.priceAmountMicros / 1_000_000.0 +
                                            map["wand_package_id"]!!.priceAmountMicros / 1_000_000.0
                                )
                            // Rebuilt only if the first top-up id itself is also in the map. Its
                            // first field is its own formatted store price, and its second is the
                            // four-item total.
                            map[_firstTopUpProduct.value.productId]?.let {
                                _firstTopUpProduct.value = PurchasePlan(
                                    it.let(AppUtils::formatPriceWithSymbol),
                                    tool400Price,
                                    "",
                                    _firstTopUpProduct.value.productId,
                                    it
                                )
                            }
                            // Same pattern for tool_package_30, whose second field is the
                            // three-item sum.
                            map["tool_package_30"]?.let {
                                _toolPackage30Product.value = PurchasePlan(
                                    it.let(AppUtils::formatPriceWithSymbol),
                                    tool400SalePrice,
                                    "",
                                    _toolPackage30Product.value.productId,
                                    it
                                )
                            }
                        }
                    } else {
                        Logger.i("zjx", "updateProductInfo: getInAppData details is null")
                    }
                })
            )
            BillingHelper.ensureInitialized()
            // Registered after the in-app request within the same coroutine.
            BillingHelper.getSubData(
                premiumActivity,
                Observer<List<AugmentedSkuDetails>?> { details ->
                    if (details != null) {
                        // A single-element list is read as a base plan and matched by productId.
                        // Longer lists are scanned for entries with promoType 2, and those are
                        // matched by productType to the offer slots.
                        details.forEach {
                            it.oldProductDetailsMap?.forEach { entry ->
                                val value = entry.value
                                if (value != null) {
                                    // A one-element list with a blank id, or with an id not listed
                                    // below, is ignored.
                                    if (value.size == 1) {
                                        if (!value.first().productId.isNullOrBlank()) {
                                            val detail = value.first()
                                            when (detail.productId) {
                                                "premium_yearly_offer" -> {
                                                    yearOriginalPriceDetails = detail
                                                    Logger.i(
                                                        "zjx",
                                                        "updateProductInfo: yearOriginalPriceDetails"
                                                    )
                                                }

                                                "premium_monthly_offer" -> {
                                                    monthOriginalPriceDetails = detail
                                                    Logger.i(
                                                        "zjx",
                                                        "updateProductInfo: monthOriginalPriceDetails"
                                                    )
                                                }

                                                "premium_weekly_new" -> {
                                                    weekOriginalPriceDetails = detail
                                                    Logger.i(
                                                        "zjx",
                                                        "updateProductInfo: weekOriginalPriceDetails"
                                                    )
                                                }

                                                "yearly_premium_vip_new" -> {
                                                    removeAdPriceDetails = detail
                                                    Logger.i(
                                                        "zjx",
                                                        "updateProductInfo: removeAdPriceDetails"
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        for (detail in value) {
                                            // Entries with any other promoType, or with a
                                            // productType not listed, are skipped.
                                            if (detail.promoType == 2) {
                                                when (detail.productType) {
                                                    "premium-yearly-offer-1" -> {
                                                        yearOffer1PriceDetails = detail
                                                        Logger.i(
                                                            "zjx",
                                                            "updateProductInfo: premium-yearly-offer-1"
                                                        )
                                                    }

                                                    "premium-yearly-offer-2" -> {
                                                        yearOffer2PriceDetails = detail
                                                        Logger.i(
                                                            "zjx",
                                                            "updateProductInfo: premium-yearly-offer-2"
                                                        )
                                                    }

                                                    "premium-yearly-offer-3" -> {
                                                        yearOffer3PriceDetails = detail
                                                        Logger.i(
                                                            "zjx",
                                                            "updateProductInfo: premium-yearly-offer-3"
                                                        )
                                                    }

                                                    "premium-monthly-offer-1" -> {
                                                        monthOffer1PriceDetails = detail
                                                        Logger.i(
                                                            "zjx",
                                                            "updateProductInfo: premium-monthly-offer-1"
                                                        )
                                                    }

                                                    "premium-monthly-offer-2" -> {
                                                        monthOffer2PriceDetails = detail
                                                        Logger.i(
                                                            "zjx",
                                                            "updateProductInfo: premium-monthly-offer-2"
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Monthly and yearly plans are built only once the weekly base price is
                        // known, because their savings are measured against a per-day weekly rate.
                        if (weekOriginalPriceDetails != null) {
                            _weeklyProduct.value = PurchasePlan(
                                weekOriginalPriceDetails!!.let(AppUtils::formatPriceWithSymbol),
                                "",
                                "",
                                _weeklyProduct.value.productId,
                                weekOriginalPriceDetails,
                            )
                            // Per-day price in micros from the weekly plan; for example, 4990000 /
                            // 7 is about 712857.
                            val oneDayPriceMicros =
                                weekOriginalPriceDetails!!.priceAmountMicros / 7.0
                            val currencySymbol =
                                AppUtils.currencySymbol(weekOriginalPriceDetails!!)
                            // Localized per-week suffix appended to the monthly and yearly second
                            // fields.
                            val week = PremiumState.getContext().getString(StringResources.premium_pre_week)
                            val monthDetails = monthOriginalPriceDetails
                            if (monthDetails != null) {
                                // Saving compared with paying the weekly day rate for 30 days.
                                // Example: weekly 4990000 and monthly 9990000 micros give 9990000
                                // / (712857 × 30) ≈ 0.467. Then (1 − 0.467) × 100 rounds to 53, so
                                // the text reads 53% off.
                                val monthSave =
                                    ((1 - monthDetails.priceAmountMicros / (oneDayPriceMicros * 30)) * 100).roundToInt()
                                // Monthly price spread over weeks: 9990000 × 7 / 30 / 1000000 ≈
                                // 2.331 before DecimalUtils.formatDecimal formats it. It is shown
                                // with the weekly plan's currency symbol.
                                val price =
                                    DecimalUtils.formatDecimal(monthDetails.priceAmountMicros.toDouble() * 7 / 30.0 / 1_000_000)
                                        .toString()
                                // Two equal but separate plans are built. monthlyPlan may be
                                // altered by an offer below, while monthlyOfferInfo keeps the base
                                // values for resetAfterPurchase.
                                val monthlyPlan = PurchasePlan(
                                    AppUtils.formatPriceWithSymbol(monthDetails),
                                    "$currencySymbol$price/${week}",
                                    "${monthSave}% off",
                                    _monthlyOfferProduct.value.productId,
                                    monthDetails,
                                )
                                monthlyOfferInfo = PurchasePlan(
                                    AppUtils.formatPriceWithSymbol(monthDetails),
                                    "$currencySymbol$price/${week}",
                                    "${monthSave}% off",
                                    _monthlyOfferProduct.value.productId,
                                    monthDetails,
                                )
                                // If the tier is a monthly offer but that offer's details are
                                // null, the plan keeps its base price, label and details. The
                                // cancel text is still replaced with the discount description.
                                when (getDiscountType()) {
                                    PremiumDiscountType.MonthOfferOne -> {
                                        monthOffer1PriceDetails?.let { offer ->
                                            monthlyPlan.setPrice(AppUtils.formatPriceWithSymbol(offer))
                                            // The label is a fixed string, not derived from the
                                            // offer's price.
                                            monthlyPlan.discount = "Save 20%"
                                            monthlyPlan.productDetails = offer
                                            monthlyPlan.setFullPrice(AppUtils.formatPriceWithSymbol(monthDetails))
                                        }
                                        // Built from monthlyPlan.description after any offer was
                                        // applied, followed on a new line by the cancel-anytime
                                        // text.
                                        _cancelAnytimeText.value =
                                            premiumActivity.getString(StringResources.premium_month_discount_dec, monthlyPlan.description) + "\n" +
                                                    premiumActivity.getString(StringResources.cancel_at_anytime)
                                    }
                                    PremiumDiscountType.MonthOfferTwo -> {
                                        monthOffer2PriceDetails?.let { offer ->
                                            monthlyPlan.setPrice(AppUtils.formatPriceWithSymbol(offer))
                                            monthlyPlan.discount = "Save 40%"
                                            monthlyPlan.productDetails = offer
                                            monthlyPlan.setFullPrice(AppUtils.formatPriceWithSymbol(monthDetails))
                                        }
                                        _cancelAnytimeText.value =
                                            premiumActivity.getString(StringResources.premium_month_discount_dec, monthlyPlan.description) + "\n" +
                                                    premiumActivity.getString(StringResources.cancel_at_anytime)
                                    }

                                    else -> Unit
                                }
                                _monthlyOfferProduct.value = monthlyPlan
                            }
                            val yearDetails = yearOriginalPriceDetails
                            if (yearDetails != null) {
                                // Same formula over 365 days. With weekly 4990000 and yearly
                                // 39990000 micros, 39990000 / (712857 × 365) ≈ 0.154, giving 85%
                                // off, and the weekly figure is 39990000 × 7 / 365 / 1000000 ≈
                                // 0.767.
                                val yearSave =
                                    ((1 - yearDetails.priceAmountMicros / (oneDayPriceMicros * 365)) * 100).roundToInt()
                                val price =
                                    DecimalUtils.formatDecimal(yearDetails.priceAmountMicros.toDouble() * 7 / 365.0 / 1_000_000)
                                        .toString()
                                val yearlyPlan = PurchasePlan(
                                    AppUtils.formatPriceWithSymbol(yearDetails),
                                    "$currencySymbol$price/${week}",
                                    "${yearSave}% off",
                                    _yearlyOfferProduct.value.productId,
                                    yearDetails
                                )
                                yearlyOfferInfo = PurchasePlan(
                                    AppUtils.formatPriceWithSymbol(yearDetails),
                                    "$currencySymbol$price/${week}",
                                    "${yearSave}% off",
                                    _yearlyOfferProduct.value.productId,
                                    yearDetails
                                )
                                // YearOfferOne, Two and Three swap in offer 1, 2 or 3 with Save
                                // 20%, 40% or 50%. As with the monthly plan, a null offer slot
                                // leaves the base price in place but still rewrites the cancel
                                // text.
                                when (getDiscountType()) {
                                    PremiumDiscountType.YearOfferOne -> {
                                        yearOffer1PriceDetails?.let { offer ->
                                            yearlyPlan.setPrice(AppUtils.formatPriceWithSymbol(offer))
                                            yearlyPlan.discount = "Save 20%"
                                            yearlyPlan.productDetails = offer
                                            yearlyPlan.setFullPrice(AppUtils.formatPriceWithSymbol(yearDetails))
                                        }
                                        _cancelAnytimeText.value =
                                            premiumActivity.getString(StringResources.premium_year_discount_dec, yearlyPlan.description) + "\n" +
                                                    premiumActivity.getString(StringResources.cancel_at_anytime)
                                    }
                                    PremiumDiscountType.YearOfferTwo -> {
                                        yearOffer2PriceDetails?.let { offer ->
                                            yearlyPlan.setPrice(AppUtils.formatPriceWithSymbol(offer))
                                            yearlyPlan.discount = "Save 40%"
                                            yearlyPlan.productDetails = offer
                                            yearlyPlan.setFullPrice(AppUtils.formatPriceWithSymbol(yearDetails))
                                        }
                                        _cancelAnytimeText.value =
                                            premiumActivity.getString(StringResources.premium_year_discount_dec, yearlyPlan.description) + "\n" +
                                                    premiumActivity.getString(StringResources.cancel_at_anytime)
                                    }

                                    PremiumDiscountType.YearOfferThree -> {
                                        yearOffer3PriceDetails?.let { offer ->
                                            yearlyPlan.setPrice(AppUtils.formatPriceWithSymbol(offer))
                                            yearlyPlan.discount = "Save 50%"
                                            yearlyPlan.productDetails = offer
                                            yearlyPlan.setFullPrice(AppUtils.formatPriceWithSymbol(yearDetails))
                                        }
                                        _cancelAnytimeText.value =
                                            premiumActivity.getString(StringResources.premium_year_discount_dec, yearlyPlan.description) + "\n" +
                                                    premiumActivity.getString(StringResources.cancel_at_anytime)
                                    }

                                    else -> Unit
                                }
                                _yearlyOfferProduct.value = yearlyPlan
                            }
                        }
                        // Independent of the weekly price, so the remove-ads plan updates even
                        // when weekly details are missing.
                        if (removeAdPriceDetails != null) {
                            _removeAdProduct.value = PurchasePlan(
                                removeAdPriceDetails!!.let(AppUtils::formatPriceWithSymbol),
                                "",
                                "",
                                _removeAdProduct.value.productId,
                                removeAdPriceDetails,
                            )
                        }
                        // Re-evaluated after the plans are published. A yearly tier moves the page
                        // to offer stage 2 and marks yearOfferShown; a monthly tier only marks
                        // monthOfferShown.
                        when (getDiscountType()) {
                            PremiumDiscountType.YearOfferOne, PremiumDiscountType.YearOfferTwo, PremiumDiscountType.YearOfferThree -> {
                                setOfferStage(2)
                                yearOfferShown = true
                            }

                            PremiumDiscountType.MonthOfferOne, PremiumDiscountType.MonthOfferTwo -> {
                                monthOfferShown = true
                            }

                            else -> {
                                // No action needed
                            }
                        }
                    } else {
                        Logger.i("zjx", "updateProductInfo: getSubData details is null")
                    }
                })
        }
    }

    /**
     * Rebuilds the shared DataBean off the main thread and announces completion. Order matters:
     * the bean is stored in params before the event is posted, nextAction runs on the IO
     * dispatcher after the event, and refreshing is cleared only after that.
     */
    fun notifyGlobalRefresh(nextAction: () -> Unit = {}) {
        startRefreshing()
        viewModelScope.launch(Dispatchers.IO) {
            val bean = DataBean()
            if (dataBeanCallback != null) {
                // The fill is called on the DataBeanCallback type; the instance field only decides
                // whether it runs.
                DataBeanCallback.fill(bean)
            }
            params?.put("data_bean", bean)
            postEvent("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.instance)
            nextAction()
            _refreshing.value = false
        }
    }

    /**
     * If the stored tools record is null, the four tool counters keep their last values. The coin
     * total is always reread.
     */
    fun refreshToolCounts() {
        DataBaseManager.getInstance().tools
            ?.let {
                _hintCount.value = it.hint
                _bombCount.value = it.bomb
                _bucketCount.value = it.bucket
                _wandCount.value = it.wand
            }
        _coinTotal.value = DataBaseManager.getInstance().coinTotal
    }

    fun setOfferStage(stage: Int) {
        _offerStage.value = stage
    }
    
    fun setPageType(type: PageType) {
        _pageType.value = type
    }

    /**
     * Only raises the flag; notifyGlobalRefresh is the only code in this class that lowers it.
     */
    fun startRefreshing() {
        _refreshing.value = true
    }

    /**
     * Handles leaving the premium or retain page, with isPositive supplied by the caller. On a
     * negative exit with retainShowCount at 2, the yearly offers loaded and no popup showing, it
     * only raises the retain popup and returns without advancing the count. The next call hides
     * the popup and continues.
     */
    fun handleRetainExit(premiumActivity: PremiumActivity, isPositive: Boolean) {
        // forceCheck bypasses the five-minute window, so this popup can appear even when the last
        // retain display is older than that.
        if (!isPositive && retainShowCount == 2 && shouldShowYearOffer(this, forceCheck = true)
            && !_retainPopupVisible.value
        ) {
            _retainPopupVisible.value = true
            return
        }
        if (_retainPopupVisible.value) {
            _retainPopupVisible.value = false
        }
        // The count is advanced and the time stamped first, so getDiscountType below always sees
        // an open window. Example: count 1 becomes 2. With monthly offers loaded, that gives
        // MonthOfferTwo and logs month_2_6; otherwise, with yearly offers loaded, it gives
        // YearOfferTwo and logs year_2_6.
        retainShowCount++
        lastShowRetainTime = System.currentTimeMillis()
        // Restarts a five-minute countdown matching the offer window used by the shouldShow
        // checks.
        CountdownHolder.start(5 * 60 * 1000L)
        // Both values are persisted so that initData in a later session resumes the same tier and
        // window. getInt and putInt take the value argument before the key.
        CoroutinePrefHelper.putLong(
            PremiumState.getContext(),
            "LAST_SHOW_PREMIUM_RETAIN_TIME",
            lastShowRetainTime
        )
        CoroutinePrefHelper.putInt(
            PremiumState.getContext(),
            retainShowCount,
            "SHOW_PREMIUM_RETAIN_COUNT"
        )
        val discountType = getDiscountType()
        // The analytics suffix combines the new count with the tier's trailing number; Common logs
        // nothing.
        when (discountType) {
            PremiumDiscountType.MonthOfferOne -> {
                Analytics.logEventObjectValue("premiumLeave_popup", "month_${retainShowCount}_8")
            }
            PremiumDiscountType.MonthOfferTwo -> {
                Analytics.logEventObjectValue("premiumLeave_popup", "month_${retainShowCount}_6")
            }
            PremiumDiscountType.YearOfferOne -> {
                Analytics.logEventObjectValue("premiumLeave_popup", "year_${retainShowCount}_8")
            }
            PremiumDiscountType.YearOfferTwo -> {
                Analytics.logEventObjectValue("premiumLeave_popup", "year_${retainShowCount}_6")
            }
            PremiumDiscountType.YearOfferThree -> {
                Analytics.logEventObjectValue("premiumLeave_popup", "year_${retainShowCount}_5")
            }
            else -> Unit
        }
        // Cleared so that a purchase made from the retain page is not counted under
        // new_premiumSplash_success.
        premiumActivity.fromNewSplash = false
        setPageType(PageType.Retain)
    }

    /**
     * Launches billing for one of four known plan ids; any other id logs nothing and launches
     * nothing. The details sent to billing are the plan's productDetails, which after initData may
     * be a discount offer rather than the base plan. Any exception thrown while setting up the
     * flow is caught and logged.
     */
    fun subscribe(priceDetailInfo: PurchasePlan, premiumActivity: PremiumActivity) {
        Logger.i("zjx", "subscribe: $priceDetailInfo")
        try {
            // Logs the click event for the chosen plan before billing starts.
            val pd = when (priceDetailInfo.productId) {
                "premium_yearly_offer" -> {
                    Analytics.logEventObjectValue("premium_day", "year")
                    priceDetailInfo.productDetails
                }

                "premium_monthly_offer" -> {
                    Analytics.logEventObjectValue("premium_day", "month")
                    priceDetailInfo.productDetails
                }

                "premium_weekly_new" -> {
                    Analytics.logEventObjectValue("premium_day", "week")
                    priceDetailInfo.productDetails
                }

                "yearly_premium_vip_new" -> {
                    Analytics.logEventObjectValue("noadpack_click", "store")
                    priceDetailInfo.productDetails
                }

                else -> null
            }

            // The three subscription plans share one listener. The remove-ads plan gets a lighter
            // listener with no gift, no tool grant and no failure toast.
            when (priceDetailInfo.productId) {
                "premium_yearly_offer", "premium_monthly_offer", "premium_weekly_new" -> {
                    BillingHelper.ensureInitialized()
                    BillingHelper.launchBillingFlow(
                        premiumActivity,
                        pd,
                        object : PurchaseListener {
                            override fun onPurchasesUpdatedStart() {
                                Logger.i(
                                    "zjx",
                                    "launchBillingFlow sku = ${priceDetailInfo.productId} onPurchasesUpdated"
                                )
                                // Marks the screen as refreshing while the result is processed; on
                                // success, notifyGlobalRefresh clears it.
                                startRefreshing()
                            }

                            override fun onPurchasesUpdatedEnd(
                                isSuccess: Boolean,
                                purchase: Purchase?
                            ) {
                                Logger.i(
                                    "zjx",
                                    "launchBillingFlow sku = ${priceDetailInfo.productId} onDetailsBuySuccess"
                                )
                                // On success the steps are: show the gift dialog, grant
                                // toolPlus(20, 20, 10) and reread counts, set IS_NEW_PREMIUM_VIP,
                                // log analytics, show a toast, record the purchase, reset the
                                // offers, and start a global refresh that posts
                                // subscribe_common_vip when done.
                                if (isSuccess) {
                                    premiumActivity.also { activity ->
                                        NewVipGiftDialog().apply {
                                            arguments = Bundle()
                                            // Refreshes the activity's mine fragment only when the
                                            // dialog closes on the SimpleVip or Retain page. The
                                            // 300 ms delay runs on IO, and the refresh itself is
                                            // switched to the main thread.
                                            setOnDismiss {
                                                if (_pageType.value == PageType.SimpleVip || _pageType.value == PageType.Retain) {
                                                    activity.lifecycleScope.launch(Dispatchers.IO) {
                                                        delay(300)
                                                        withContext(Dispatchers.Main) {
                                                            activity.refreshMineFragment()
                                                        }
                                                    }
                                                }
                                            }
                                        }.show(activity.supportFragmentManager, "newVipGiftDialog")
                                        DataBaseManager.getInstance().toolPlus(20, 20, 10)
                                        refreshToolCounts()
                                        SharedPrefs.putBoolean(PremiumState.getContext(), "IS_NEW_PREMIUM_VIP", true)
                                        when (priceDetailInfo.productId) {
                                            "premium_yearly_offer" ->
                                                Analytics.logEventObjectValue(
                                                    "premium_day_success",
                                                    "year"
                                                )

                                            "premium_monthly_offer" ->
                                                Analytics.logEventObjectValue(
                                                    "premium_day_success",
                                                    "month"
                                                )

                                            "premium_weekly_new" ->
                                                Analytics.logEventObjectValue(
                                                    "premium_day_success",
                                                    "week"
                                                )
                                        }
                                        // Counted only while the activity still has fromNewSplash
                                        // set; handleRetainExit clears it.
                                        if (pd != null && activity.fromNewSplash && !TextUtils.isEmpty(pd.productId)) {
                                            Analytics.logEventObjectValue(
                                                "new_premiumSplash_success",
                                                pd.productId
                                            )
                                        }
                                        // Matches on the purchased details' productType, so these
                                        // events fire only when an offer detail was bought. The
                                        // suffix uses retainShowCount as it stands when the
                                        // callback runs.
                                        when (pd?.productType) {
                                            "premium-yearly-offer-1" ->
                                                Analytics.logEventObjectValue(
                                                    "YearlyLeave_Premium_success",
                                                    "year_${retainShowCount}_8"
                                                )

                                            "premium-yearly-offer-2" ->
                                                Analytics.logEventObjectValue(
                                                    "YearlyLeave_Premium_success",
                                                    "year_${retainShowCount}_6"
                                                )

                                            "premium-yearly-offer-3" ->
                                                Analytics.logEventObjectValue(
                                                    "YearlyLeave_Premium_success",
                                                    "year_${retainShowCount}_5"
                                                )

                                            "premium-monthly-offer-1" ->
                                                Analytics.logEventObjectValue(
                                                    "MonthlyLeave_Premium_success",
                                                    "month_${retainShowCount}_8"
                                                )

                                            "premium-monthly-offer-2" ->
                                                Analytics.logEventObjectValue(
                                                    "MonthlyLeave_Premium_success",
                                                    "month_${retainShowCount}_6"
                                                )
                                        }
                                        Toast.makeText(
                                            activity,
                                            activity.getString(StringResources.subscribe_succ),
                                            Toast.LENGTH_LONG
                                        ).show()
                                        // Stores the purchase together with the details passed to
                                        // billing; pd is null here if the plan carried no details.
                                        DataBaseManager.getInstance().userBehaviorManger
                                            .insertUserPurchase(purchase, pd)
                                        // Restores the undiscounted plans so the page stops
                                        // showing retain prices after the purchase.
                                        resetAfterPurchase(this@PremiumViewModel)
                                        // The event fires inside notifyGlobalRefresh's IO
                                        // coroutine, after the new DataBean is stored and the
                                        // detail event is posted.
                                        notifyGlobalRefresh {
                                            postEvent(
                                                "subscribe_common_vip",
                                                null,
                                                EventBusManager.instance
                                            )
                                        }
                                        // A second synchronous read; the counts were already
                                        // refreshed right after toolPlus, before the refresh
                                        // coroutine started.
                                        refreshToolCounts()
                                    }
                                } else {
                                    premiumActivity.also { activity ->
                                        Toast.makeText(
                                            activity, activity.getString(StringResources.subscribe_failed),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }

                            override fun onLaunchError(msg: String?) {
                                Logger.i("zjx", "onSubscribe ${priceDetailInfo.productId} onLaunchError msg = $msg")
                            }
                        })
                }

                "yearly_premium_vip_new" -> {
                    BillingHelper.ensureInitialized()
                    BillingHelper.launchBillingFlow(
                        premiumActivity,
                        pd,
                        object : PurchaseListener {
                            override fun onPurchasesUpdatedStart() {
                                startRefreshing()
                            }

                            override fun onPurchasesUpdatedEnd(
                                isSuccess: Boolean,
                                purchase: Purchase?
                            ) {
                                // Unlike the subscription listener, a failed result here shows no
                                // message and grants nothing.
                                if (isSuccess) {
                                    premiumActivity.also { activity ->
                                        Toast.makeText(
                                            activity, activity.getString(StringResources.subscribe_succ),
                                            Toast.LENGTH_LONG
                                        ).show()
                                        DataBaseManager.getInstance().userBehaviorManger
                                            .insertUserPurchase(purchase, pd)
                                        Analytics.logEvent("noadpack_store_success")
                                        resetAfterPurchase(this@PremiumViewModel)
                                        notifyGlobalRefresh {
                                            postEvent(
                                                "subscribe_common_vip",
                                                null,
                                                EventBusManager.instance
                                            )
                                        }
                                        refreshToolCounts()
                                    }
                                }
                            }

                            override fun onLaunchError(msg: String?) {
                                Logger.i("zjx", "removeAd onLaunchError msg = $msg")
                            }
                        })
                }
            }
        } catch (e: Exception) {
            Logger.e("zjx", "PremiumViewModel subscribe error: ", e)
        }
    }

    /**
     * Takes the target view model explicitly; both callers pass this instance. It sets the
     * inherited loading flag, hides ads, and replaces the displayed monthly and yearly plans with
     * the base copies. Those copies still hold empty strings if the subscription observer never
     * built them.
     */
    fun resetAfterPurchase(viewModel: PremiumViewModel) {
        viewModel.loading.value = true
        viewModel._adsEnabled.value = false
        viewModel._monthlyOfferProduct.value = viewModel.monthlyOfferInfo
        viewModel._yearlyOfferProduct.value = viewModel.yearlyOfferInfo
    }

    // Offers stay available for five minutes after the last retain popup unless forced.
    fun shouldShowYearOffer(viewModel: PremiumViewModel, forceCheck: Boolean = false, onlyShownCheck: Boolean = false): Boolean {
        // Because if-else binds loosely, onlyShownCheck returns yearOfferShown alone. Otherwise
        // the result needs the time window or forceCheck, all three yearly offer slots non-null,
        // and a user who is not ad-free. Example: a lastShowRetainTime of 0 makes the window test
        // false unless forced.
        return if (onlyShownCheck) viewModel.yearOfferShown else (System.currentTimeMillis() - viewModel.lastShowRetainTime < 5 * 60 * 1000 || forceCheck)
                && yearOffer1PriceDetails != null && yearOffer2PriceDetails != null && yearOffer3PriceDetails != null
                && !PremiumState.isAdFree()
    }

    fun shouldShowMonthOffer(viewModel: PremiumViewModel, forceCheck: Boolean = false, onlyShownCheck: Boolean = false): Boolean {
        // Same structure, using the two monthly offer slots. The 5 × 60 × 1000 ms window equals
        // the countdown started by handleRetainExit.
        return if (onlyShownCheck) viewModel.monthOfferShown else (System.currentTimeMillis() - viewModel.lastShowRetainTime < 5 * 60 * 1000 || forceCheck)
                && monthOffer1PriceDetails != null && monthOffer2PriceDetails != null
                && !PremiumState.isAdFree()
    }
}
