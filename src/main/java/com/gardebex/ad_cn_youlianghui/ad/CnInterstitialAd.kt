/*
 * Holds the interstitial ad object, the callback to run once the ad flow ends, and the activity
 * showing it. goNext ends the ad and hands control to the callback, while clear drops everything
 * without calling the callback; bindActivity ties clear to the activity's destruction so these
 * references are released with it.
 */
package com.gardebex.ad_cn_youlianghui.ad

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.gardebex.ad_common.OnAdCallBack
import com.gardebex.ad_common.ad.CommonInterstitialAd

/**
 *   @Description 优量汇插屏
 */
class CnInterstitialAd(adId: String) : CommonInterstitialAd(adId) {

    var mUnifiedInterstitialAD: UnifiedInterstitialAD? = null
    var mCallBack: OnAdCallBack? = null
    var activity: Activity? = null

    /**
     * The callback is nulled after it fires, so a second goNext destroys nothing and calls
     * nothing.
     */
    fun goNext() {
        mUnifiedInterstitialAD?.destroy()
        mUnifiedInterstitialAD = null
        mCallBack?.toNextWrapperAction()
        mCallBack = null
    }

    fun clear() {
        mCallBack = null
        mUnifiedInterstitialAD?.destroy()
        mUnifiedInterstitialAD = null
        activity = null
    }

    fun bindActivity(activity: FragmentActivity) {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                clear()
                owner.lifecycle.removeObserver(this)
            }
        })
        this.activity = activity
    }
}
