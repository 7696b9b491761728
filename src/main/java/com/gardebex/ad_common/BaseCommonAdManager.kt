/*
 * Passes each ad operation it overrides straight to [mAdService], so that lateinit property must
 * be assigned before the first call, or reading it throws. The class declares three service
 * interfaces but supplies only the ad methods here; the home banner members are filled in by
 * subclasses such as BaseHomeBannerManager. Ids come either from direct getters on the service or
 * from its adIds holder.
 */
package com.gardebex.ad_common

import android.app.Activity
import android.content.Context
import androidx.core.util.Pair
import com.telbelix.vick.base.BaseApplication
import com.gardebex.free_diy.view.AdListener
import com.gardebex.free_diy.view.AdCallback
import androidx.annotation.Keep

/**
 * Forwards every ad call to [mAdService], which must be assigned before use.
 */
@Keep
abstract class BaseCommonAdManager : BaseAdService, BaseUmAndUiService, BaseHomeBannerUiService {

    lateinit var mAdService: BaseAdService
    lateinit var extraModule: BaseExtraModule

    override fun init(
        pDebug: Boolean,
        pApplication: BaseApplication,
        pList: List<Pair<Class<out Activity?>?, List<Class<out Activity?>?>?>?>?
    ) {
        mAdService.init(pDebug, pApplication, pList)
    }

    override fun prepare(pActivity: Activity) {
        // Callers say prepare, but the work is done by the service's preloadAd with the same
        // activity, and nothing is returned.
        mAdService.preloadAd(pActivity)
    }

    override fun getPlacementId(): String {
        return mAdService.getAdPlacement()
    }

    override fun getBannerId(): String {
        return mAdService.getBannerId()
    }

    override fun getInterstitialId(): String {
        // The id comes from the adIds holder rather than a service getter, and orEmpty turns a
        // null id into an empty string so the return type stays non-null.
        return mAdService.adIds.interstitialId().orEmpty()
    }

    override fun getRewardId(): String {
        // Same pattern as the interstitial id: a null reward id comes back as an empty string,
        // never null.
        return mAdService.adIds.getRewardAdId().orEmpty()
    }

    override fun getNativeId(): String {
        return mAdService.getNativeId()
    }

    override fun getSplashId(): String {
        return mAdService.getSplashId()
    }

    override fun isAdLoaded(pContext: Context, pId: String?): Boolean {
        // A null id short-circuits to false without touching the service; otherwise the answer is
        // the service's interstitial readiness check with its third argument fixed to false.
        return pId != null && mAdService.isInterstitialReady(pContext, pId, false)
    }

    override fun loadAd(pContext: Activity, pId: String?, pListener: AdListener?) {
        mAdService.loadAd(pContext, pId, pListener)
    }

    override fun showAd(pContext: Activity, pId: String?, pListener: AdListener?) {
        mAdService.showAd(pContext, pId, pListener)
    }

    override fun showInterstitial(pContext: Activity, pId: String?, pListener: AdCallback?, pPlacement: String?) {
        mAdService.showInterstitial(pContext, pId, pListener, pPlacement)
    }

    override fun setMainActivity(pContext: Activity, pClass: Class<out Activity>) {
        mAdService.setMainActivity(pContext, pClass)
    }

    override fun showRewardAd(pContext: Activity, pId: String?, pListener: AdCallback?, pPlacement: String?) {
        mAdService.showRewardAd(pContext, pId, pListener, pPlacement)
    }

}
