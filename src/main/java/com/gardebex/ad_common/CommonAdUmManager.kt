/*
 * Combines three service interfaces into one object by forwarding each call to the matching
 * constructor service: ad calls go to adService, analytics and UI calls to umAndUiService, and
 * banner calls to homeBannerUiService. extraModule is read only for its name, which decides isAdCn
 * and the flags built on it. The companion holds a single lateinit instance that other code must
 * assign before getInstance, get or holder.getInstance is used. Construction reads adService.adIds
 * once into adConfig and builds an AdHelper from the banner service. Everything else is read from
 * the services at call time, and PremiumState is read fresh on each premium check.
 */
package com.gardebex.ad_common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.activity.GlobalLoginActivity
import com.melritor.ui.activity.SplashActivity
import com.melritor.ui.kt_activity.SettingActivity
import com.melritor.ui.view.SquareCardView
import com.gardebex.ad_common.ad.AdUnitIds
import com.gardebex.ad_common.view.CustomTextView
import com.gardebex.free_diy.view.AdCallback
import com.gardebex.free_diy.view.AdLayoutListener
import com.gardebex.free_diy.view.AdListener
import com.gardebex.free_diy.view.AdLoadCallback
import com.gardebex.free_diy.view.AdPageCallback
import com.gardebex.free_diy.view.AdSplashListener
import com.gardebex.free_diy.view.JsonFileUtils
import com.gardebex.free_diy.view.Marker
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.Purchase2
import java.io.File

class CommonAdUmManager(
    val adService: BaseAdService,
    val umAndUiService: BaseUmAndUiService,
    val homeBannerUiService: BaseHomeBannerUiService,
    val extraModule: BaseExtraModule,
) : BaseUmAndUiService, BaseHomeBannerUiService, BaseAdService {

    /**
     * Java sees the property getter as getInstanceValue so it does not clash with the
     * getInstance() function below. instance is publicly settable, and assigning it again replaces
     * the shared object for every caller.
     */
    companion object {
        @get:JvmName("getInstanceValue")
        lateinit var instance: CommonAdUmManager

        /**
         * Throws UninitializedPropertyAccessException if instance has not been set yet; the lock
         * only orders reads, it does not create the object.
         */
        @Synchronized
        fun getInstance(): CommonAdUmManager {
            return instance;
        }

        fun get(): CommonAdUmManager = getInstance()

        /**
         * Exposes the companion as a static field, so Java can write
         * CommonAdUmManager.holder.getInstance().
         */
        @JvmField
        val holder: Companion = this
    }

    /**
     * The look that this build gives the town share video's background and the lock dialog's side margin
     * (ResultsToObservable, NewLockDialogFragment). A guess: the first commit holds no such config, so the
     * background is the town's own placeholder picture and the margin 40dp (120 px on a 1080-wide screen).
     */
    @JvmField
    val config = UiConfig(com.no.color.cn.R.drawable.town_place_hold,
        (40 * android.content.res.Resources.getSystem().displayMetrics.density).toInt())

    /**
     * Holds a drawable resource id and a margin in pixels. config computes the margin as 40 times
     * the display density, truncated, so a density of 2.75 gives 110 px. Resources.getSystem()
     * supplies the system's display metrics rather than the app's.
     */
    class UiConfig(val backgroundRes: Int, val dialogMargin: Int)

    // Server addresses: the caller's default is the address (PathManager/DynamicInterceptor read the settings).
    fun getBaseUrl(defaultUrl: String): String = defaultUrl

    /**
     * Like getBaseUrl, it returns its argument unchanged, so the caller's default request address
     * is always the one used.
     */
    fun getRequestUrl(defaultUrl: String): String = defaultUrl

    // the task folder (assets and files) is the service's cache folder, as DownloadPaths.taskTag reads it
    fun getTaskDir(defaultDir: String): String = getCacheDir(defaultDir)

    /**
     * A badge reached a new level ("achieveId_level"). None of the services keeps achievements,
     * so the level is reported as an analytics event.
     */
    fun reportAchieve(achieveLevel: String) = com.gardebex.free_diy.view.AnalyticsEvents.logEventWithParam("achieve_level", achieveLevel)

    /**
     * Passes on the Boolean from umAndUiService unchanged.
     */
    override fun setClickListener(
        activity: Activity,
        listener: View.OnClickListener?,
        isAdEnabled: Boolean
    )= umAndUiService.setClickListener(activity, listener, isAdEnabled)

    override fun destroyAds(context: Activity) = adService.destroyAds(context)

    override fun bindCardViews(
        adapter: ConstraintLayout?,
        root_view: CustomTextView?,
        view: ImageView?,
        root: SquareCardView,
        context: Activity?
    ) = homeBannerUiService.bindCardViews(adapter, root_view, view, root, context)

    override fun checkAdPermission(activity: Context, placement: String?, showToast: Boolean): Boolean = adService.checkAdPermission(activity, placement, showToast)

    override fun loadNativeAd(
        context: BaseVbActivity<*, *>?,
        adUnitId: String?,
        placement: String?,
        callback: AdListener?
    )= adService.loadNativeAd(context, adUnitId, placement, callback)

    override fun preloadAd(activity: Activity) = adService.preloadAd(activity)

    /**
     * Answered by adService, while isAdEnabled2 below is answered by umAndUiService. The two can
     * disagree, so callers must pick the one they mean.
     */
    override fun isAdEnabled(): Boolean = adService.isAdEnabled()

    override fun setupAds(adCode: Boolean, baseApplication: BaseApplication) = adService.setupAds(adCode, baseApplication)

    override fun bindBannerViews(
        view: View?,
        tips: CustomTextView?,
        view1: ImageView?,
        root: ConstraintLayout,
        context: FragmentActivity?
    ) = homeBannerUiService.bindBannerViews(view, tips, view1, root, context)

    override fun showRewardAd(
        context: Activity,
        placement: String?,
        loadCallback: AdCallback?,
        key:String?
    )= adService.showRewardAd(context, placement, loadCallback, key)

    override fun initApplication(app: BaseApplication) = adService.initApplication(app)

    /**
     * Activity results go only to the banner service; the ad and analytics services never see
     * them.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = homeBannerUiService.handleActivityResult(
        requestCode,
        resultCode,
        data
    )

    override fun getBannerAdUnitId(): String  = adService.getBannerAdUnitId()

    override fun getBannerId(): String = homeBannerUiService.getBannerId()

    override fun getBannerTextPair(view: FrameLayout?):Pair<String, String> = homeBannerUiService.getBannerTextPair(view)

    override fun openBannerUrl(adActivity: Activity?, url: String) = homeBannerUiService.openBannerUrl(adActivity, url)

    override fun bindLoginBanner(
        context: BaseLoginActivity<*, *>?,
        view: FrameLayout?,
        view1: FrameLayout?,
        showAdCallback: AdLayoutListener?
    ) = homeBannerUiService.bindLoginBanner(context, view, view1, showAdCallback)

    override fun getAdVersion(): String = adService.getAdVersion()

    override fun setBannerVisibility(isLogin: Int) = homeBannerUiService.setBannerVisibility(isLogin)

    override fun showRewardAdWithFallback(
        context: Activity,
        placement: String?,
        loadCallback: AdCallback?,
        key:String?
    ) = adService.showRewardAdWithFallback(context, placement, loadCallback, key)

    override fun getCnAdUnitId(): String = adService.getCnAdUnitId()

    override fun showBottomAd(context: FragmentActivity, callback: AdPageCallback?, placement: String?) = adService.showBottomAd(context, callback, placement)

    override fun getBannerSource(): String = homeBannerUiService.getBannerSource()

    override fun showInterstitialAd(activity: Activity) = adService.showInterstitialAd(activity)

    /**
     * Reads adService.adIds on every call, as adOption does.
     */
    override fun getAdIds(): AdUnitIds = adService.adIds

    val adOption: AdUnitIds get() = adService.adIds

    /**
     * Unlike getAdIds and adOption, adConfig is read only once, when the manager is built. If
     * adService later exposes a different AdUnitIds object, this field keeps the old one.
     */
    @JvmField
    val adConfig: AdUnitIds = adService.adIds

    /**
     * Built once at construction from the banner service and shared by every caller of adHelper.
     */
    @JvmField
    val adHelper: AdHelper = AdHelper(homeBannerUiService)

    override fun loadRewardAd(activity: FragmentActivity, callback: AdPageCallback?, adUnitId: String?) = adService.loadRewardAd(activity, callback, adUnitId)

    override fun isInterstitialReady(context: Context, adUnitId: String?, usageTime: Boolean): Boolean = adService.isInterstitialReady(context, adUnitId, usageTime)

    override fun showInterstitial(activity: Activity, adUnitId: String?, callback: AdCallback?, adPlacement: String?) = adService.showInterstitial(activity, adUnitId, callback, adPlacement)

    /**
     * Overload that passes usageTime = false to the three-argument version.
     */
    fun isInterstitialReady(context: Context, adUnitId: String?): Boolean = isInterstitialReady(context, adUnitId, false)

    /**
     * Passes an empty placement string to the four-argument showInterstitial.
     */
    fun showInterstitial(activity: Activity, adUnitId: String?, callback: AdCallback?) = showInterstitial(activity, adUnitId, callback, "")

    /**
     * Declared nullable. It returns whatever adIds.interstitialId() gives, with no fallback.
     */
    fun getInterstitialPlacement(): String? = adService.adIds.interstitialId()

    override fun needUmTrack(): Boolean = adService.needUmTrack()

    override fun getAdSource(): String = adService.getAdSource()

    override fun refreshBanner() = homeBannerUiService.refreshBanner()

    override fun setBannerTitle(msg: String) = homeBannerUiService.setBannerTitle(msg)

    override fun showAdPrompt(context: Activity, placement: String?) = adService.showAdPrompt(context, placement)

    override fun createClickListener(
        number: Int,
        placement: String?
    ): View.OnClickListener = homeBannerUiService.createClickListener(number, placement)

    override fun openTiktok(activity: FragmentActivity, tiktok: String) = umAndUiService.openTiktok(activity, tiktok)

    override fun createBannerDialog(
        placement: Source?,
        activity: Activity
    ): Dialog = homeBannerUiService.createBannerDialog(placement, activity)

    override fun isUmReady(): Boolean = umAndUiService.isUmReady()

    override fun showPolicy(activity: Activity?) = umAndUiService.showPolicy(activity)

    override fun handleCacheResult(context: Context, cacheResult: String, readFromCache: Boolean) = umAndUiService.handleCacheResult(context, cacheResult, readFromCache)

    @Composable
    override fun AiWatermark() = umAndUiService.AiWatermark()

    override fun onGlobalLogin(context: GlobalLoginActivity?) = homeBannerUiService.onGlobalLogin(context)

    override fun bindAgreeButton(v1: LinearLayout?, v2: (() -> Unit)?) = umAndUiService.bindAgreeButton(v1, v2)

    override fun getAdStyle(): Int = umAndUiService.getAdStyle()

    override fun isAdEnabled2(): Boolean = umAndUiService.isAdEnabled2()

    override fun setBannerButtonStyle(userTips: CustomTextView?) = homeBannerUiService.setBannerButtonStyle(userTips)

    override fun preloadAd2(splashActivity: Activity?) = umAndUiService.preloadAd2(splashActivity)

    override fun getSplashLayout(preSplash: Boolean): Int = umAndUiService.getSplashLayout(preSplash)

    /**
     * Both splash lookups go to adService; the key may be null, but the unit id is declared
     * non-null.
     */
    override fun getSplashAdUnitId(splashActivity: SplashActivity?): String  = adService.getSplashAdUnitId(splashActivity)

    override fun getSplashAdKey(splashActivity: SplashActivity?): String? = adService.getSplashAdKey(splashActivity)

    /**
     * Whether the ad the splash screen waits for is ready to show.
     */
    fun checkSplashAd(activity: Activity, adKey: String?, usageTime: Boolean): Boolean = adService.isInterstitialReady(activity, adKey, usageTime)

    override fun setupSettingItems(
        activity: SettingActivity?,
        timeCubeLv: LinearLayout?,
        close: LinearLayout?,
        change_language: LinearLayout?,
        isAdCode: Boolean
    ) = umAndUiService.setupSettingItems(activity, timeCubeLv, close, change_language, isAdCode)

    override fun bindMainPresenter(activityView: Context, listener: MainPresenter.ConfigInitAdListener?) = umAndUiService.bindMainPresenter(activityView, listener)

    /**
     * Case-sensitive substring test on the extra module's name. A name such as "ad_cn_youlianghui"
     * gives true, while "AD_CN" or "ad_global" gives false.
     */
    fun isAdCn() :Boolean{
        return extraModule.name.contains("ad_cn")
    }

    /**
     * Always the exact opposite of isAdCn; the billing and daily gift flags below build on it.
     */
    fun isNotAdCn() :Boolean{
        return !extraModule.name.contains("ad_cn")
    }

    /** Store billing runs only outside the CN ad build. */
    fun isBillingEnabled(): Boolean = isNotAdCn()

    /** The daily billing gift needs store billing. */
    fun isDailyGiftEnabled(): Boolean = isBillingEnabled()

    /** The CN build counts launches (LoginCount.lauchCn) and shows the CN server's messages. */
    fun isLoginCountEnabled(): Boolean = isAdCn()

    fun isMessageToastEnabled(): Boolean = isAdCn()

    /**
     * Asks PremiumState on every call, so a purchase shows up without rebuilding the manager.
     */
    fun isAdFree(): Boolean = PremiumState.isAdFree()

    /**
     * Returns the same UserState object each time, and its isPremium gives the same answer as
     * isAdFree.
     */
    val userState: UserState get() = UserState

    object UserState {
        fun isPremium(): Boolean = PremiumState.isAdFree()
    }

    override fun shouldOpenUrl(url: String): Boolean = umAndUiService.shouldOpenUrl(url)

    override fun isPrivacyAccepted(): Boolean = umAndUiService.isPrivacyAccepted()

    /**
     * The spread operator is needed to pass the received array on as separate vararg elements;
     * hideViews does the same.
     */
    override fun showViews(vararg views: View) = umAndUiService.showViews(*views)

    override fun showUmPrivacy(activity: Activity, preferenceUtils: JsonFileUtils?) = umAndUiService.showUmPrivacy(activity, preferenceUtils)

    override fun getScreenSize(): Pair<Int, Int> = umAndUiService.getScreenSize()

    @Composable
    override fun policyRowButtonDialog(
        marker: Marker?,
        composeView: ComposeView,
        agreeAction: () -> Unit
    ) = umAndUiService.policyRowButtonDialog(marker, composeView, agreeAction)

    override fun setLogEnabled(context: Context, enabled: Boolean) = umAndUiService.setLogEnabled(context, enabled)

    override fun setRowVisible(row: LinearLayout?, contain: Boolean) = umAndUiService.setRowVisible(row, contain)

    override fun showSplash(activity: Activity) = umAndUiService.showSplash(activity)

    override fun getAdChannel(): String = adService.getAdChannel()

    override fun getVersionCode(): Int = umAndUiService.getVersionCode()

    override fun getAdPlacement(): String = adService.getAdPlacement()

    override fun getUmAppId(): String = umAndUiService.getUmAppId()

    override fun getChannelName(): String = umAndUiService.getChannelName()

    /**
     * Only umAndUiService is disposed; the ad and banner services are not told.
     */
    override fun dispose() = umAndUiService.dispose()

    override fun showBannerAd(
        context: BaseVbActivity<*, *>?,
        viewGroup: ViewGroup?,
        adUnitId: String?,
        showAdCallback: AdSplashListener?
    ) = adService.showBannerAd(context, viewGroup, adUnitId, showAdCallback)

    override fun showBannerClick(
        placement: Source?,
        context: Activity?,
        onSuccess: AdLoadCallback?
    ) = homeBannerUiService.showBannerClick(placement, context, onSuccess)

    /**
     * Also backs getTaskDir, so changing this delegate's answer moves the task folder too.
     */
    override fun getCacheDir(dir: String): String = umAndUiService.getCacheDir(dir)

    override fun hideViews(vararg views: View) = umAndUiService.hideViews(*views)

    override fun initUmSdk(
        baseApplication: BaseApplication,
        isDebug: Boolean,
        umCode: String,
        channelType:String
    ) = umAndUiService.initUmSdk(baseApplication, isDebug, umCode, channelType)

    override fun onPurchase(purchase: Purchase2) = umAndUiService.onPurchase(purchase)

    override fun getDeviceId(): String = umAndUiService.getDeviceId()

    /**
     * The IProvider hook does nothing, because the manager gets all its collaborators through the
     * constructor.
     */
    override fun init(context: Context?) { }
    /**
     * Suspends for as long as the delegate's upload does and returns its untyped result as is.
     */
    override suspend fun uploadFile(file: File?, type: UploadFileType?, path: String?, ossSign: String?): Any = umAndUiService.uploadFile(file, type, path, ossSign)
}
