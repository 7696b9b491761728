/*
 * Puts one ad SDK's splash, banner, interstitial and reward ads behind the app's BaseAdService
 * interface, and reports each outcome to the caller's callback. A refused, failed or missing ad
 * still lets the caller go on. initSdk must run first: until it sets initialized, the ad methods
 * return at once or report a dismissal or a failed load. Interstitials are kept one per ad unit id
 * in a map, with a status that the SDK listeners in loadInterstitial update and that
 * isInterstitialReady and showInterstitial read. Reward ads are built anew on each load as
 * full-screen interstitials with a reward listener, and are released once closed or failed.
 */
package com.gardebex.ad_cn_youlianghui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.melritor.ui.activity.SplashActivity
import com.melritor.ui.kt_activity.MainActivity
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.ADRewardListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import com.gardebex.ad_cn_youlianghui.ad.CnInterstitialAd
import com.gardebex.ad_cn_youlianghui.ad.CnInterstitialAdListenerAdapter
import com.gardebex.ad_cn_youlianghui.ad.CnRewardAd
import com.gardebex.ad_cn_youlianghui.ad.CnUnifiedBannerADAdapter
import com.gardebex.ad_common.BaseAdService
import com.gardebex.ad_common.OnAdCallBack
import com.gardebex.ad_common.ad.AdUnitIds
import com.gardebex.ad_common.ad.InterstitialAdStatus
import com.gardebex.ad_common.log.LogUtils
import com.gardebex.free_diy.view.AdCallback
import com.gardebex.free_diy.view.AdListener
import com.gardebex.free_diy.view.AdPageCallback
import com.gardebex.free_diy.view.AdSplashListener

/**
 * 优量汇广告服务: splash, banner, interstitial and reward ads of this SDK; every outcome reaches the
 * caller through its callback, a failed load as well.
 */
@Route(path = "/ad_you_liang_hui/ad/service")
class CnYouLHAdService : BaseAdService {

    /**
     * TAG is also read by the nested SplashListener, which has no instance of this service.
     */
    companion object {
        const val TAG = "demo_cn_yLH"
        const val APP_ID = "YOUR_GDT_APP_ID"
        const val SPLASH_ID = "6003635415269262"
        const val BANNER_ID = "3063422563200111"
        const val NATIVE_ID = "7063536485764281"
        const val INTERSTITIAL_ID = "5003425563800013"
        const val REWARD_ID = "7063724513707190"
    }

    /**
     * Set only by initSdk. isAdEnabled, checkAdPermission and needUmTrack return it as it is, and
     * every load or show path checks it first.
     */
    var initialized = false

    /* 开屏广告已预先拉取 */
    var adReady = false

    val permissionPrefKey = "ylh_permission_denied"

    var permissionDenied = false

    /**
     * Returned as is by getAdIds. Both reward slots name REWARD_ID and no slot is null, so
     * hasNoAdPack gives false.
     */
    private val adUnitIds = AdUnitIds(REWARD_ID, REWARD_ID, INTERSTITIAL_ID, BANNER_ID)

    /* 插屏广告, 按广告位 id */
    private val interstitials = hashMapOf<String, CnInterstitialAd>()

    /**
     * Setup happens in initSdk instead, reached through setupAds or initApplication.
     */
    override fun init(context: Context?) {
    }

    /**
     * Runs once; a splash ad is fetched ahead so the next start can show it at once.
     */
    fun initSdk(application: BaseApplication) {
        // A second call stops here, so the SDK init and the splash prefetch run at most once per
        // service instance.
        if (initialized) {
            return
        }
        GDTAdSdk.init(application, APP_ID)
        // Set before the prefetch, so the flag does not depend on whether a splash ad comes.
        initialized = true
        // The prefetch only sets adReady: true when an ad is loaded, false when none comes.
        // showAdByType logs the flag and then resets it.
        SplashAD(application, SPLASH_ID, object : SplashListener() {
            override fun onADLoaded(expireTimestamp: Long) {
                adReady = true
            }

            override fun onNoAD(adError: AdError) {
                super.onNoAD(adError)
                adReady = false
            }
        }).fetchAdOnly()
    }

    /**
     * Shows the splash ad over the activity's content; once it is gone or none came, MainActivity
     * is opened and this activity finished.
     */
    fun showAdByType(activity: Activity, type: Int) {
        LogUtils.i(TAG, "showAdByType $type ready = $adReady")
        adReady = false
        // The activity's content root, so the splash is drawn over whatever layout the activity
        // has set.
        val container = activity.findViewById<ViewGroup>(android.R.id.content)
        SplashAD(activity, SPLASH_ID, object : SplashListener() {
            // onADDismissed and onNoAD both call goMain. This flag lets only the first call open
            // MainActivity.
            var done = false

            override fun onADDismissed() {
                goMain()
            }

            override fun onNoAD(adError: AdError) {
                super.onNoAD(adError)
                goMain()
            }

            fun goMain() {
                // A finishing activity is skipped as well, so MainActivity is not started from a
                // splash that is already closing.
                if (done || activity.isFinishing) {
                    return
                }
                done = true
                LogUtils.i(TAG, "next go to MainActivity")
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }).fetchAndShowIn(container)
    }

    /**
     * 2: permissions granted, 3: denied; the splash goes on either way.
     */
    fun onPermissionResult(activity: Activity, code: Int) {
        // The code is passed on as the type, which showAdByType only logs.
        showAdByType(activity, code)
    }

    override fun getAdChannel(): String = "youlianghui"

    override fun getAdVersion(): String = REWARD_ID

    override fun getAdSource(): String = "gdt"

    override fun isAdEnabled(): Boolean = initialized

    override fun setupAds(isInternational: Boolean, application: BaseApplication) = initSdk(application)

    override fun initApplication(application: BaseApplication) = initSdk(application)

    override fun showBannerAd(baseActivity: BaseVbActivity<*, *>?, adContainer: ViewGroup?, adUnitId: String?, adShowListener: AdSplashListener?) {
        if (baseActivity == null || adContainer == null || adUnitId == null || !initialized) {
            return
        }
        // Declared before construction so the listener given to the constructor can refer to its
        // own view, to remove and destroy it when no ad comes.
        lateinit var bannerView: UnifiedBannerView
        bannerView = UnifiedBannerView(baseActivity, adUnitId, object : CnUnifiedBannerADAdapter() {
            override fun onADReceive() {
                LogUtils.i(TAG, "bannerAD : onADReceive")
            }

            override fun onNoAD(adError: AdError) {
                super.onNoAD(adError)
                adContainer.removeView(bannerView)
                bannerView.destroy()
            }
        })
        bannerView.setRefresh(30)
        // The container is cleared first, so this banner is the only view in it.
        adContainer.removeAllViews()
        adContainer.addView(bannerView)
        // Ties the banner to the activity: it is destroyed with the activity, and the observer
        // removes itself.
        baseActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                bannerView.destroy()
                owner.lifecycle.removeObserver(this)
            }
        })
        // Loaded only after it is attached and its cleanup is registered, so a quick failure finds
        // it in the container.
        bannerView.loadAD()
    }

    /**
     * This SDK has no native ad here: the caller is told at once that nothing is shown.
     */
    override fun loadNativeAd(activity: BaseVbActivity<*, *>?, adUnitId: String?, adPlacement: String?, callback: AdListener?) {
        LogUtils.i(TAG, "native ad $adPlacement not available")
        // The caller's flow goes on as if a dialog had closed.
        callback?.onDialogDismissed()
    }

    override fun showBottomAd(activity: FragmentActivity, adPageCallback: AdPageCallback?, adPlacement: String?) {
        // Only loads. adPageCallback receives the CnRewardAd through createNewRewardedAd and then
        // the load result; nothing here shows it.
        loadRewardAd(activity, adPageCallback, REWARD_ID)
    }

    override fun showRewardAd(activity: Activity, adType: String?, callback: AdCallback?, adPlacement: String?) {
        // With no fallback, a failed load reaches callback as onDismissed.
        showReward(activity, REWARD_ID, callback, null)
    }

    /**
     * When the reward ad does not come, the interstitial is tried in its place.
     */
    override fun showRewardAdWithFallback(activity: Activity, adType: String?, callback: AdCallback?, adPlacement: String?) {
        // showInterstitial always ends in onDismissed, shown or not, so the caller hears back on
        // this path too.
        showReward(activity, REWARD_ID, callback) {
            showInterstitial(activity, INTERSTITIAL_ID, callback, adPlacement)
        }
    }

    private fun showReward(activity: Activity, adUnitId: String?, callback: AdCallback?, fallback: (() -> Unit)?) {
        // loadRewardAd needs a FragmentActivity; with any other activity the caller is told at
        // once.
        if (activity !is FragmentActivity) {
            callback?.onDismissed()
            return
        }
        // Filled by createNewRewardedAd, which loadRewardAd calls before it starts the load. So it
        // is set by the time onRewardedAdLoaded arrives.
        var rewardAd: CnRewardAd? = null
        loadRewardAd(activity, object : AdPageCallback() {
            override fun createNewRewardedAd(ad: com.gardebex.ad_common.ad.CommonRewardAd) {
                rewardAd = ad as CnRewardAd
            }

            override fun onRewardedAdLoaded() {
                // Shown as soon as it loads. Of the show events, callback hears only the close, as
                // onDismissed.
                rewardAd?.show(activity, object : AdPageCallback() {
                    override fun onRewardedAdClosed() {
                        callback?.onDismissed()
                    }
                }, adUnitId ?: REWARD_ID)
            }

            override fun onRewardedAdFailedToLoad() {
                if (fallback != null) fallback() else callback?.onDismissed()
            }
        }, adUnitId)
    }

    override fun preloadAd(activity: Activity) {
        if (activity is FragmentActivity) {
            // interstitialOf creates the map entry if needed, so a later showInterstitial for this
            // id finds the preloaded ad.
            loadInterstitial(interstitialOf(INTERSTITIAL_ID), activity)
        }
    }

    override fun checkAdPermission(activity: Context, adPlacement: String?, usageTime: Boolean): Boolean = initialized

    override fun destroyAds(context: Activity) {
        // Only interstitials bound to this activity are cleared; reward and banner ads are not
        // touched here.
        interstitials.values.filter { it.activity == context }.forEach { it.clear() }
    }

    override fun getAdPlacement(): String = INTERSTITIAL_ID

    override fun getCnAdUnitId(): String = NATIVE_ID

    override fun getSplashAdUnitId(splashActivity: SplashActivity?): String = SPLASH_ID

    override fun getSplashAdKey(splashActivity: SplashActivity?): String = INTERSTITIAL_ID

    override fun getBannerAdUnitId(): String = BANNER_ID

    override fun showAdPrompt(mActivity: Activity, text: String?) {
        if (!text.isNullOrEmpty()) {
            Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showInterstitialAd(activity: Activity) {
        showInterstitial(activity, INTERSTITIAL_ID, null, "")
    }

    override fun getAdIds(): AdUnitIds = adUnitIds

    /**
     * The ad is handed to the caller before it loads; a refused or failed load is reported as
     * onRewardedAdFailedToLoad.
     */
    override fun loadRewardAd(activity: FragmentActivity, callback: AdPageCallback?, adUnitId: String?) {
        // Without an initialized SDK or a unit id, the caller gets the same failure it would get
        // from a failed load.
        if (!initialized || adUnitId == null) {
            callback?.onRewardedAdFailedToLoad()
            return
        }
        // A new holder per load. SDK events are passed to rewardAd.mShowListener as it stands when
        // each event arrives, and are dropped while it is null.
        val rewardAd = CnRewardAd()
        val ad = UnifiedInterstitialAD(activity, adUnitId, object : CnInterstitialAdListenerAdapter("reward") {
            override fun onADReceive() {
                callback?.onRewardedAdLoaded()
            }

            override fun onADOpened() {
                super.onADOpened()
                rewardAd.mShowListener?.onRewardedAdOpened()
            }

            override fun onADClosed() {
                super.onADClosed()
                rewardAd.mShowListener?.onRewardedAdClosed()
                // Released after close, so the holder keeps neither the SDK ad nor the listeners.
                releaseRewardAd(rewardAd)
            }

            override fun onNoAD(adError: AdError) {
                super.onNoAD(adError)
                callback?.onRewardedAdFailedToLoad()
                // A failed load is reported first and then cleared through the caller, before the
                // holder is released.
                callback?.clearReward()
                releaseRewardAd(rewardAd)
            }
        })
        // The reward event from the SDK becomes onUserEarnedReward on the show listener.
        ad.setRewardListener(ADRewardListener { rewardAd.mShowListener?.onUserEarnedReward() })
        rewardAd.mRewardAd = ad
        rewardAd.mLoadListener = callback
        // Handed over before loadFullScreenAD, so the caller holds the ad before any load event
        // can reach it.
        callback?.createNewRewardedAd(rewardAd)
        ad.loadFullScreenAD()
    }

    private fun releaseRewardAd(rewardAd: CnRewardAd) {
        rewardAd.mRewardAd?.destroy()
        rewardAd.mRewardAd = null
        rewardAd.mLoadListener = null
        rewardAd.mShowListener = null
    }

    override fun isInterstitialReady(context: Context, adUnitId: String?, usageTime: Boolean): Boolean {
        if (!initialized || adUnitId == null) {
            return false
        }
        val ad = interstitials[adUnitId] ?: return false
        // Both must hold: the status set by onADReceive and the SDK's own isValid check.
        return ad.mStatus == InterstitialAdStatus.SUCCESS && ad.mUnifiedInterstitialAD?.isValid == true
    }

    /**
     * A ready ad is shown and callback told when it closes; otherwise callback is told at once and
     * the ad is loaded for the next time.
     */
    override fun showInterstitial(activity: Activity, adUnitId: String?, callback: AdCallback?, adPlacement: String?) {
        if (!initialized || adUnitId == null) {
            callback?.onDismissed()
            return
        }
        val ad = interstitialOf(adUnitId)
        if (isInterstitialReady(activity, adUnitId, false)) {
            LogUtils.i(TAG, "showInterAd : $adUnitId $adPlacement")
            // Replaced on each show, so only the latest caller receives toNextWrapperAction.
            ad.mCallBack = object : OnAdCallBack {
                override fun toNextWrapperAction() {
                    callback?.onDismissed()
                }
            }
            ad.mUnifiedInterstitialAD?.showFullScreenAD(activity)
        } else {
            // The caller does not wait for the load. It goes on at once, and the loaded ad serves
            // a later call.
            callback?.onDismissed()
            if (activity is FragmentActivity) {
                loadInterstitial(ad, activity)
            }
        }
    }

    override fun needUmTrack(): Boolean = initialized

    /**
     * One CnInterstitialAd per unit id, created on first use. Nothing in this class removes an
     * entry.
     */
    private fun interstitialOf(adUnitId: String): CnInterstitialAd =
        interstitials.getOrPut(adUnitId) { CnInterstitialAd(adUnitId) }

    /**
     * One load at a time per ad: a held ad that has not failed is loading or loaded.
     */
    private fun loadInterstitial(ad: CnInterstitialAd, activity: FragmentActivity) {
        // Example: no SDK ad held, or one held with FAIL, goes on to load; a held ad with UN_INIT
        // (loading) or SUCCESS returns here.
        if (!initialized || (ad.mUnifiedInterstitialAD != null && ad.mStatus != InterstitialAdStatus.FAIL)) {
            return
        }
        // UN_INIT stands for loading until onADReceive or onNoAD sets the result.
        ad.mStatus = InterstitialAdStatus.UN_INIT
        val interstitialAD = UnifiedInterstitialAD(activity, ad.adId, object : CnInterstitialAdListenerAdapter("inter") {
            override fun onADReceive() {
                ad.mStatus = InterstitialAdStatus.SUCCESS
            }

            override fun onNoAD(adError: AdError) {
                super.onNoAD(adError)
                ad.mStatus = InterstitialAdStatus.FAIL
                ad.goNext()
            }

            override fun onADClosed() {
                super.onADClosed()
                // The ad is dropped after it closes, so the next loadInterstitial sees null and
                // loads a fresh one.
                ad.mStatus = InterstitialAdStatus.UN_INIT
                ad.mUnifiedInterstitialAD?.destroy()
                ad.mUnifiedInterstitialAD = null
                ad.goNext()
            }
        })
        // A held ad that failed is destroyed before the new one takes its place.
        ad.mUnifiedInterstitialAD?.destroy()
        ad.mUnifiedInterstitialAD = interstitialAD
        // Lets destroyAds find this ad by its activity.
        ad.bindActivity(activity)
        interstitialAD.loadFullScreenAD()
    }

    /**
     * Logs every splash event; subclasses act on the ones they need.
     */
    abstract class SplashListener : SplashADListener {
        override fun onADDismissed() {
            LogUtils.i(TAG, "splash onADDismissed")
        }

        override fun onNoAD(adError: AdError) {
            LogUtils.i(TAG, "splash onNoAD msg = ${adError.errorMsg} code = ${adError.errorCode}")
        }

        override fun onADPresent() {
            LogUtils.i(TAG, "splash onADPresent")
        }

        override fun onADClicked() {
            LogUtils.i(TAG, "splash onADClicked")
        }

        /**
         * Not logged, because this event repeats through the whole countdown.
         */
        override fun onADTick(millisUntilFinished: Long) {
        }

        override fun onADExposure() {
            LogUtils.i(TAG, "splash onADExposure")
        }

        override fun onADLoaded(expireTimestamp: Long) {
            LogUtils.i(TAG, "splash onADLoaded")
        }
    }
}
