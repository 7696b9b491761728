/*
 * Connects the app's ad service interface to the GDT ad SDK. initAd builds groups of interstitial
 * slots keyed by placement id, binds each slot to one activity class, and registers lifecycle
 * callbacks that tear those slots down when activities are destroyed. Show, readiness and reload
 * calls look up a group by id and act only on the slot whose activity class matches the caller,
 * loading a fresh ad whenever needsReload reports the current one missing or invalid. Reward ads
 * and banners are created per call and stored on an IBasePActivity's adList and bannerAd so that
 * activity's destruction can release them. initAd must run with a list before any lookup or
 * getMainAdId.
 */
package com.gardebex.ad_cn

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.util.Pair
import com.alibaba.android.arouter.facade.annotation.Route
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.base.IBasePActivity
import com.telbelix.vick.integration.EventBusManager
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.ADRewardListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import com.gardebex.ad_common.BaseAdService
import com.gardebex.free_diy.view.BannerAdCallback
import com.gardebex.free_diy.view.BannerLoadedEvent
import com.gardebex.free_diy.view.CnInterstitial
import com.gardebex.free_diy.view.CnInterstitialGroup
import com.gardebex.free_diy.view.CnRewardAd
import com.gardebex.ad_common.ad.CommonAdView
import com.gardebex.free_diy.view.InterstitialCallback
import com.gardebex.free_diy.view.LogUtils
import com.gardebex.free_diy.view.Logs
import com.gardebex.free_diy.view.PermissionRequest
import com.gardebex.free_diy.view.RewardAdCallback
import com.gardebex.free_diy.view.SimpleAdListener
import com.gardebex.free_diy.view.SimpleBannerListener
import com.gardebex.free_diy.view.SplashPermissionCallback
import com.gardebex.free_diy.view.SpUtils

@Route(path = "/ad_cn/ad/service")
class CnAdServiceImpl : BaseAdService {
    /**
     * Maps a placement id to its group of slots. Only initAd fills it, so every lookup misses
     * before that call.
     */
    val mAdMap by lazy {
        hashMapOf<String, CnInterstitialGroup>()
    }


    companion object {
        /**
         * Only a non-debug initAd sets this. loadRewardAd refuses to load and reports onFail while
         * it is false.
         */
        var initialized = false
    }

    /**
     * showSplash reads and writes this, so it must be assigned before that call or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUiServiceImpl: CnUmAndUiServiceImpl

    /**
     * Set by initAd only when a list is passed; getMainAdId throws until then.
     */
    lateinit var mMainInterstitialAdId: String

    override fun init(context: Context) {

    }

    override fun getNativeAdId(): String {
        return "7063536485764281"
    }

    override fun getPreloadInterstitialId(): String {
        return "7063724513707190"
    }

    override fun getSplashAdId(): String {
        return "6003635415269262"
    }

    override fun getBannerAdId(): String {
        return "3063422563200111"
    }

    override fun getMainAdId(): String {
        return mMainInterstitialAdId
    }

    override fun getLaunchInterstitialId(): String {
        return "4083424503603424"
    }

    /**
     * Creates a new full-screen ad for one slot, stores it on the slot and starts loading. On
     * close, the slot's callback fires and every slot of this activity is refreshed. On a load
     * failure the callback still fires, so the caller is not left waiting, and then the slot is
     * emptied.
     */
    fun loadInterstitial(interstitial: CnInterstitial, activity: Activity, go: CnInterstitialGroup) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        val ad = UnifiedInterstitialAD(activity, go.posId, object : SimpleAdListener() {
            override fun onADClosed() {
                LogUtils.log("adlog_cn_ad", "interstitial onADClosed")
                interstitial.callback?.onFinished()
                // Refreshes all slots bound to this activity class, not only the one just closed.
                reloadInterstitials(activity)
            }

            override fun onNoAD(p0: AdError) {
                super.onNoAD(p0)
                interstitial.callback?.onFinished()
                // With ad null, needsReload returns true at the next show or reload.
                interstitial.callback = null
                interstitial.ad = null
            }
        })

        ad.loadFullScreenAD()
        interstitial.ad = ad
    }

    /**
     * The list is read by fixed positions. Entry 0 supplies the main activity plus at least six
     * classes in its second list, entries 1 and 2 supply their first classes, and entry 3 supplies
     * at least one class in its second list. A shorter list throws IndexOutOfBoundsException.
     */
    override fun initAd(debug: Boolean, baseApplication: BaseApplication, list: List<Pair<Class<out Activity>, List<Class<out Activity>>>>?) {
        LogUtils.log("adlog_cn_ad", "cn ad init")

        if (!debug) {
            GDTAdSdk.init(baseApplication, "YOUR_GDT_APP_ID")
            initialized = true
        }
        if (list != null) {
            // When this class is destroyed, the lifecycle callbacks clear every slot in every
            // group.
            val mainActivityClass = list[0].first
            mAdMap[if (debug) "2053223553006030" else "5003425563800013"] = CnInterstitialGroup(
                    if (debug) "2053223553006030" else "5003425563800013",
                    arrayListOf(CnInterstitial(mainActivityClass), CnInterstitial(list[0].second[0]),
                            CnInterstitial(list[0].second[1]),
                            CnInterstitial(list[0].second[2]),
                            CnInterstitial(list[0].second[3]),
                            CnInterstitial(list[0].second[4]),
                            CnInterstitial(list[0].second[5])))
            mMainInterstitialAdId = if (debug) "2053223553006030" else "5003425563800013"
            // The preload group holds one slot each for the activities named by entries 1 and 2.
            mAdMap["7063724513707190"] = CnInterstitialGroup("7063724513707190", arrayListOf(
                    CnInterstitial(list[1].first),
                    CnInterstitial(list[2].first)))
            mAdMap[getLaunchInterstitialId()] = CnInterstitialGroup(getLaunchInterstitialId(), arrayListOf(
                    CnInterstitial(list[3].second[0])))

            // Registered only when a list is given; without one, nothing here releases ads when
            // activities are destroyed.
            baseApplication.registerActivityLifecycleCallbacks(
                    AdActivityCallbacks(mainActivityClass, this@CnAdServiceImpl, debug, baseApplication))
        }
    }

    /**
     * When the main activity class dies, every slot is cleared; any other class clears only its
     * own slots. For an IBasePActivity, its reward ads and banner are released as well.
     */
    class AdActivityCallbacks(
            private val targetClass: Class<*>,
            private val impl: CnAdServiceImpl,
            debug: Boolean,
            application: BaseApplication
    ) : Application.ActivityLifecycleCallbacks {

        override fun onActivityPaused(activity: Activity) {


        }

        override fun onActivityResumed(activity: Activity) {


        }

        override fun onActivityStarted(activity: Activity) {


        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity.javaClass == targetClass) {
                impl.mAdMap.values.forEach { go ->
                    go.ads.forEach { fo ->
                        Logs.log("onActivityDestroyed ad destroy interstitial ${fo.ad} $activity")
                        // Resetting callback and ad to null lets needsReload start a fresh load
                        // when this activity class is shown again.
                        fo.callback = null
                        fo.ad?.let { ut ->
                            ut.close()
                            ut.destroy()
                        }
                        fo.ad = null
                    }
                }
            } else {
                impl.mAdMap.values.forEach { go ->
                    go.ads.forEach { fo ->
                        if (fo.activityClass == activity.javaClass) {
                            LogUtils.log("adlog_cn_ad", "onActivityDestroyed ad destroy ${fo.ad} $activity")
                            fo.callback = null
                            fo.ad?.let { ut ->
                                ut.close()
                                ut.destroy()
                            }
                            fo.ad = null
                        }
                    }
                }
            }
            if (activity is IBasePActivity) {
                activity.adList.let { t ->
                    if (t is ArrayList<*>) {
                        t.forEach { activityLife ->
                            if (activityLife is CnRewardAd) {
                                // Passing a null activity makes destroyRewardAd skip its own
                                // removal from the list, so t is not changed during this forEach.
                                // t.clear() empties it afterwards, and showEvent false suppresses
                                // onClosed.
                                impl.destroyRewardAd(impl, activityLife, null, false)
                            }
                        }
                        t.clear()
                        activity.adList = null
                    }
                }
                activity.bannerAd.let { t ->
                    if (t is CommonAdView) {
                        (t.view as? UnifiedBannerView)?.let { view ->
                            view.destroy()
                            // The banner view is destroyed and unlinked from its holder before the
                            // holder is detached from the activity.
                            t.view = null
                        }
                        activity.bannerAd = null
                    }
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }
    }

    /**
     * Each early return still calls onFinished. For the slot matching the calling activity, a slot
     * that needs a reload starts loading and reports finished at once without showing anything.
     * Otherwise the callback is stored for onADClosed and the ad is shown. Example: the first call
     * after initAd finds ad null, so it only loads.
     */
    override fun showInterstitialAd(context: Activity, id: String?, qo: InterstitialCallback?) {
        if (id == null) {
            qo?.onFinished()
            return
        }
        val go = mAdMap[id]
        if (go == null) {
            qo?.onFinished()
            return
        }
        go.ads.forEach { fo ->
            if (fo.activityClass == context.javaClass) {
                if (needsReload(fo)) {
                    loadInterstitial(fo, context, go)
                    qo?.onFinished()
                } else {
                    fo.callback = qo
                    fo.ad?.showFullScreenAD(context)
                }
            }
        }
    }

    override fun showInterstitial(context: Activity, id: String?, qo: InterstitialCallback?) {
        showInterstitialAd(context, id, qo)
    }

    /**
     * Returns true only when the first slot matching this exact class holds an ad the SDK reports
     * as valid.
     */
    override fun isInterstitialReady(activity: Context, id: String?): Boolean {
        if (id == null) {
            return false
        }
        val go = mAdMap[id]
        if (go != null) {
            go.ads.forEach { fo ->
                if (fo.activityClass == activity.javaClass) {
                    return fo.ad?.isValid ?: false
                }
            }
        }
        return false
    }

    // Releases an expired ad and reports whether a new load is needed.
    fun needsReload(fo: CnInterstitial) =
            if (fo.ad != null) {
                // The invalid ad is closed and destroyed but stays referenced in fo.ad. The
                // callers here follow a true result with loadInterstitial, which replaces it.
                if (!fo.ad!!.isValid) {
                    fo.callback = null
                    fo.ad?.close()
                    fo.ad?.destroy()
                    true
                } else {
                    false
                }
            } else {
                // No ad yet, or one cleared by onNoAD or the destroy callbacks.
                true
            }


    /**
     * Wraps a full-screen ad in a CnRewardAd and hands the wrapper to the caller through
     * onRewardAdCreated before loading starts, so a showCallback set there is already in place for
     * the SDK events. It then registers the wrapper in the activity's adList for cleanup. Close
     * and failure both release the wrapper, but onClosed is sent only on a real close.
     */
    override fun loadRewardAd(activity: Activity, id: String?, b: RewardAdCallback?) {
        LogUtils.log("adlog", "isInitSuccess  =${initialized}")
        if (id != null && initialized) {
            val c = CnRewardAd()
            val ad = UnifiedInterstitialAD(activity, id, object : SimpleAdListener() {
                override fun onADReceive() {
                    b?.onLoaded()
                }

                override fun onADOpened() {
                    c.showCallback?.onOpened()
                }

                override fun onADClosed() {
                    LogUtils.log("adlog", "cnRewardAd onADClosed $c")
                    destroyRewardAd(this@CnAdServiceImpl, c, activity, true)
                }

                override fun onNoAD(p0: AdError) {
                    Logs.log("onNoReward AD ${p0.errorMsg} code = ${p0.errorCode}  cnRewardAd = $c")
                    b?.onFail()
                    destroyRewardAd(this@CnAdServiceImpl, c, activity, false)
                }
            })
            ad.setRewardListener(RewardListener(c))
            c.ad = ad
            c.loadCallback = b
            b?.onRewardAdCreated(c)
            // adList is created lazily. Since t is matched only as ArrayList<*>, which accepts no
            // adds, the unchecked cast is needed to add to it.
            if (activity is IBasePActivity) {
                activity.adList.let {
                    if (it == null) {
                        activity.adList = arrayListOf<CnRewardAd>()
                    }
                    activity.adList.let { t ->
                        if (t is ArrayList<*>) {
                            Logs.log("cnRewardAd add $c in $activity")
                            (t as ArrayList<Any?>).add(c)
                        }
                    }
                }
            }
            c.ad?.loadFullScreenAD()
        } else {
            b?.onFail()
        }
    }


    /**
     * Runs after each interstitial close. It loads only the slots of this activity whose ad is
     * missing or invalid.
     */
    override fun reloadInterstitials(activity: Activity) {
        mAdMap.values.forEach { go ->
            go.ads.forEach { fo ->
                if (fo.activityClass == activity.javaClass) {
                    if (needsReload(fo)) {
                        loadInterstitial(fo, activity, go)
                    }
                }
            }
        }
    }

    /**
     * Only when the stored first_open_app flag is false does this check phone-state and
     * coarse-location permissions. Below API 23 those are granted at install, so
     * permissionsGranted is set directly. When some are missing, a PermissionRequest receives the
     * list and a SplashPermissionCallback, and permissionsGranted is left unchanged here.
     */
    override fun showSplash(context: Activity, mainActivityClass: Class<out Activity>) {
        mUiServiceImpl.isFirstOpen = SpUtils.getBoolean(context, "first_open_app", true)
        if (!mUiServiceImpl.isFirstOpen) {
            if (Build.VERSION.SDK_INT >= 23) {
                val permissions = arrayListOf<String>()
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE)
                }
                if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                if (permissions.size == 0) {
                    mUiServiceImpl.permissionsGranted = true
                } else {
                    val request = PermissionRequest(context)
                    request.setPermissions(permissions)
                    request.setCallback(SplashPermissionCallback(mUiServiceImpl, context, mainActivityClass))
                }
            } else {
                mUiServiceImpl.permissionsGranted = true
            }
        }
    }

    /**
     * Order matters. onRelease is sent while loadCallback is still set, the SDK ad is then closed
     * and destroyed, and the wrapper leaves the activity's adList when an activity is given.
     * onClosed fires only if showEvent is true, after which showCallback is dropped. A second call
     * finds every field null and sends nothing.
     */
    fun destroyRewardAd(impl: CnAdServiceImpl,
                        rewardAd: CnRewardAd,
                        activity: Activity?,
                        showEvent: Boolean) {
        rewardAd.loadCallback?.onRelease()
        rewardAd.loadCallback = null
        rewardAd.ad?.let { ut ->
            ut.close()
            ut.destroy()
        }
        rewardAd.ad = null
        Logs.log("cnRewardAd out $rewardAd in $activity")
        if (activity is IBasePActivity) {
            activity.adList.let { t ->
                if (t is ArrayList<*>) {
                    t.remove(rewardAd)
                }
            }
        }
        if (showEvent) {
            rewardAd.showCallback?.onClosed()
        }
        rewardAd.showCallback = null
    }


    /**
     * Forwards the SDK reward event to whatever showCallback the wrapper holds at that moment.
     */
    class RewardListener(private val rewardAd: CnRewardAd) : ADRewardListener {
        override fun onReward(map: MutableMap<String, Any>?) {
            rewardAd.showCallback?.onReward()
        }
    }


    /**
     * A null id returns without invoking any callback. On an IBasePActivity the new holder
     * replaces any earlier banner after destroying its view, which keeps one banner per activity
     * for onActivityDestroyed to release.
     */
    override fun loadBannerAd(context: Activity, id: String?, ro: BannerAdCallback?) {
        if (id == null) {
            return
        }
        val so = CommonAdView()
        val view = UnifiedBannerView(context, "3063422563200111", BannerCallback(ro, so))
        view.setRefresh(60)
        so.view = view
        if (context is IBasePActivity) {
            (context.bannerAd as? CommonAdView)?.let { old ->
                (old.view as? UnifiedBannerView)?.destroy()
                old.view = null
            }
            context.bannerAd = so
        }
        view.loadAD()
    }

    /**
     * On receive, this posts a BannerLoadedEvent carrying the holder on the event bus instead of
     * calling ro. ro only decides whether the event is sent, so a null callback means no event.
     */
    class BannerCallback(private val ro: BannerAdCallback?,
                         private val so: CommonAdView) : SimpleBannerListener() {

        override fun onADReceive() {
            ro?.let {
                LogUtils.log("adlog", "ColorOnBannerAdsCallBack adLoaded")
                EventBusManager.getInstance().post(BannerLoadedEvent("BANNER_LOADED_SUCCESS", so))
            }
        }
    }
}
