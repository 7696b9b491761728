/*
 * Adapts the HMS Ads SDK to the BaseAdService contract: it supplies ad unit keys, loads banner and
 * rewarded ads on request, and keeps a map of interstitial holders that are preloaded and reloaded
 * in a cycle. initAds must run first; it starts the SDK only when isOpenAd is false, sets the flag
 * that gates rewarded and interstitial work, and seeds the map. Each interstitial holder moves
 * from UN_INIT or FAIL to LOAD, then to SUCCESS or FAIL through InterstitialAdListener, and is
 * reset and reloaded after closing. The splash observer and navigateTo share the navigationPending
 * flag, so navigation only happens while the splash activity is in the foreground.
 */
package com.gardebex.ad_cn_huai_wei

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.InterstitialAd
import com.huawei.hms.ads.banner.BannerView
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.splash.SplashView
import com.telbelix.vick.base.BaseApplication
import com.no.color.cn.R
import com.melritor.mvp.kt_presenter.NewColorPresenter
import com.melritor.ui.activity.SplashActivity
import com.melritor.ui.kt_activity.MainActivity
import com.gardebex.ad_common.BaseAdService
import com.gardebex.ad_common.ad.InterstitialAdStatus
import com.gardebex.free_diy.view.AdCallback
import com.gardebex.free_diy.view.BannerAdListener
import com.gardebex.free_diy.view.BannerHolder
import com.gardebex.free_diy.view.ActivityLifecycleTracker
import com.gardebex.free_diy.view.Callback1
import com.gardebex.free_diy.view.ErrorLog
import com.gardebex.free_diy.view.InterstitialHolder
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.RewardAdLoadListener
import com.gardebex.free_diy.view.RewardedAdCallback
import com.gardebex.free_diy.view.RewardedAdHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * ARouter registers this service under this path, so callers obtain it by path rather than by
 * class.
 */
@Route(path = "/ad_you_liang_hui/ad/service")
class HwAdService : BaseAdService {

    /**
     * Set only in initAds when the SDK is initialised; while false, resume preloading, rewarded
     * loads and readiness checks stop early or report failure.
     */
    var initialized = false
    /**
     * Matched against the resumed activity's runtime class with ==, so a subclass of this class
     * does not trigger preloading.
     */
    var mainActivityClass: Class<out Activity>? = null
    /**
     * Set when the splash host stops; while true, navigateTo does nothing until the observer's
     * onResume clears it and navigates.
     */
    var navigationPending = false
    /**
     * Serves as both the default and the fallback key; initAds replaces it when isOpenAd is true,
     * before it is used as a map key.
     */
    var adKey = "m4m36mziqd"

    override fun getSplashKey(): String {
        return "n5duysiajl"
    }

    override fun init(context: Context) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (!initialized) {
            return
        }
        if (mainActivityClass == activity.javaClass && activity is FragmentActivity) {
            // Every holder is asked to load, but loadInterstitial ignores holders already loading
            // or loaded, so repeated resumes do not stack requests.
            interstitialAdMap.value.values.forEach {
                loadInterstitial(it)
            }
        }
    }

    override fun getInterstitialKey(): String {
        return "p0mg043f2q"
    }

    override fun getRewardKey(): String {
        return "t5as7pgq57"
    }

    override fun getBannerKey(): String {
        return "y4ldyhf9h4"
    }

    override fun getDefaultKey(): String {
        return adKey
    }

    override fun getFallbackKey(): String {
        return getDefaultKey()
    }

    override fun isPreloadEnabled(): Boolean {
        return true
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * With isOpenAd true the SDK is not initialised here, so initialized keeps its previous value
     * and onActivityResumed will not preload the holders registered below.
     */
    override fun initAds(baseApplication: BaseApplication, isOpenAd: Boolean) {
        if (!isOpenAd) {
            HwAds.init(baseApplication)
            initialized = true
        } else {
            adKey = "g9ahcmgnwq"
        }
        mainActivityClass = MainActivity::class.java
        // Each put replaces any holder already stored under the same key.
        interstitialAdMap.value[adKey] = InterstitialHolder(adKey)
        interstitialAdMap.value["y4ldyhf9h4"] = InterstitialHolder("y4ldyhf9h4")
        // A new tracker is registered on every call.
        baseApplication.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    /**
     * The map is created on first access to value and is keyed by ad unit id.
     */
    val interstitialAdMap = lazy {
        hashMapOf<String, InterstitialHolder>()
    }

    override fun onAppStart(context: Context) {
    }

    override fun loadBanner(context: Activity, adUnitId: String?, callback: NewColorPresenter.BannerLoadCallback?) {
        // A null id ends silently and the callback is never told.
        if (adUnitId == null) {
            return
        }
        val bannerView = BannerView(context)
        val holder = BannerHolder()
        holder.bannerView = bannerView
        bannerView.setAdId(adUnitId)
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57)
        // Load results reach the callback through BannerAdListener, which also receives the
        // holder.
        bannerView.setAdListener(BannerAdListener(callback, holder))
        bannerView.loadAd(AdParam.Builder().build())
        // the holder is kept on the decor view so the banner can be found later
        context.window.decorView.setTag(R.id.banner_view, holder)
    }

    override fun loadRewardAd(context: FragmentActivity, callback: RewardedAdCallback, adUnitId: String?) {
        // Failure is reported synchronously, before any SDK call.
        if (!initialized) {
            callback.onRewardedAdFailedToLoad()
            return
        }
        if (adUnitId == null) {
            callback.onRewardedAdFailedToLoad()
            return
        }
        val rewardAd = RewardAd(context.application, adUnitId)
        // The holder is handed to the callback before loading starts, so the callback already
        // holds the ad when RewardAdLoadListener reports the result.
        callback.createNewRewardedAd(RewardedAdHolder(rewardAd))
        rewardAd.loadAd(AdParam.Builder().build(), RewardAdLoadListener(callback))
    }

    fun loadInterstitial(holder: InterstitialHolder) {
        // Only UN_INIT and FAIL start a load. Setting LOAD before the request makes further calls
        // no-ops until the listener answers.
        if (holder.status == InterstitialAdStatus.UN_INIT || holder.status == InterstitialAdStatus.FAIL) {
            holder.status = InterstitialAdStatus.LOAD
            val interstitialAd = InterstitialAd(BaseApplication.m.a())
            interstitialAd.adId = holder.adId
            interstitialAd.adListener = InterstitialAdListener(holder, interstitialAd, this@HwAdService)
            interstitialAd.loadAd(AdParam.Builder().build())
        }
    }

    class InterstitialAdListener(
        private val holder: InterstitialHolder, private val ad: InterstitialAd, private val service: HwAdService) : AdListener() {

        /**
         * The callback is told and cleared first, so it fires once. Resetting to UN_INIT lets the
         * final loadInterstitial call start the next preload at once.
         */
        override fun onAdClosed() {
            holder.run {
                callback?.onDismissed()
                callback = null
                ad?.adListener = null
                ad = null
                status = InterstitialAdStatus.UN_INIT
                service.loadInterstitial(this)
            }
        }

        /**
         * The holder stays in FAIL with no retry here; the next resume of the main activity or
         * show attempt starts a new load.
         */
        override fun onAdFailed(errorCode: Int) {
            holder.run {
                callback = null
                ad?.adListener = null
                ad = null
                ErrorLog.log(errorCode, " loadInterstitialAd onAdFailed po = ", "zjx_ad")
                status = InterstitialAdStatus.FAIL
            }
        }

        override fun onAdLoaded() {
            Logger.d("zjx_ad", " loadInterstitialAd load Success")
            holder.run {
                status = InterstitialAdStatus.SUCCESS
                // The qualified name is needed because, inside run, a bare ad would resolve to
                // holder.ad. The ad is stored only once it has loaded.
                this.ad = this@InterstitialAdListener.ad
            }
        }
    }

    override fun isInterstitialReady(activity: Context, adUnitId: String?): Boolean {
        if (!initialized) {
            return false
        }
        // A null or unknown id yields a null status, so the result is false.
        return interstitialAdMap.value[adUnitId]?.status == InterstitialAdStatus.SUCCESS
    }

    override fun showInterstitialAd(context: Activity, adUnitId: String?, listener: AdCallback, key: String?) {
        if (adUnitId == null) {
            listener.onDismissed()
        } else {
            // The listener is passed through: it is told of dismissal when the ad closes, or at
            // once if no ad can be shown.
            showInterstitialWithCallback(context, adUnitId, listener, key)
        }
    }

    override fun showInterstitial(context: Activity, adUnitId: String?) {
        // No callback is passed, so nothing is told when the ad closes or cannot be shown.
        showInterstitialWithCallback(context, adUnitId, null, "")
    }

    override fun showInterstitialWithCallback(context: Activity, adUnitId: String?, callback: AdCallback?, param: String?) {
        if (adUnitId == null) {
            callback?.onDismissed()
            return
        }
        val holder = interstitialAdMap.value[adUnitId]
        if (holder == null) {
            callback?.onDismissed()
            return
        }
        var successShow = true
        // For example, a holder in LOAD leaves successShow false; loadInterstitial is then a no-op
        // and the caller is dismissed at once. A holder in FAIL also starts a fresh load before
        // dismissing.
        if (holder.status == InterstitialAdStatus.SUCCESS) {
            val ad = holder.ad
            if (ad != null) {
                // Stored before show so onAdClosed can call onDismissed on this callback.
                holder.callback = callback
                Logger.d("HwZjx", "showInterAd : $adUnitId")
                ad.show(context)
            } else {
                successShow = false
            }
        } else {
            successShow = false
            loadInterstitial(holder)
        }
        if (!successShow) {
            callback?.onDismissed()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Ties splash navigation to the host's lifecycle, so navigation never starts while the host is
     * stopped.
     */
    class SplashLifecycleObserver(private val view: SplashView,
                                  private val service: HwAdService,
                                  private val disposable: Disposable,
                                  private val activity: Activity, private val cls: Class<out Activity>) : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            Logger.d("resume go to MainActivity " + service.navigationPending)
            if (service.navigationPending) {
                service.navigationPending = false
                service.navigateTo(activity, cls)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // Marks navigation as pending and disposes the subscription, so no result arrives
            // while the host is in the background.
            service.navigationPending = true
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            Logger.d("onStop to MainActivity")
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Releases the splash view and unregisters the observer, so a destroyed host keeps no
            // reference to it.
            view.destroyView()
            owner.lifecycle.removeObserver(this)
        }
    }

    class SplashResultHandler(private val service: HwAdService,
                              private val activity: Activity) : Callback1 {
        override fun invoke(p1: Any): Any {
            // The cast throws if the value is not a Boolean; its value is otherwise ignored, and
            // MainActivity is always opened.
            p1 as Boolean
            service.navigateTo(activity, MainActivity::class.java)
            return Unit
        }
    }

    fun navigateTo(activity: Activity, cls: Class<out Activity>) {
        if (navigationPending) {
            return
        }
        Logger.d("zjx_cn_HW", "next go to MainActivity")
        // Finishing the current activity removes it from the back stack, so Back does not return
        // to it.
        activity.startActivity(Intent(activity, cls))
        activity.finish()
    }

    private object SplashErrorHandler : Callback1 {
        override fun invoke(throwable: Any): Any {
            throwable as Throwable
            Logger.e("zjx", "loadAd error  :  ", throwable)
            // Logs the error and returns an Observable emitting false instead of passing the error
            // on.
            return Observable.just(false)
        }
    }

    override fun onSplashPrepared(activity: SplashActivity?) {}
}
