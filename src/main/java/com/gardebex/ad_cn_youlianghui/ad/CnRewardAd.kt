/*
 * Wraps an interstitial ad object as a reward ad: it counts as loaded only while the SDK object
 * exists and reports itself valid, and show displays it full screen.
 */
package com.gardebex.ad_cn_youlianghui.ad

import android.app.Activity
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.gardebex.ad_common.ad.CommonRewardAd
import com.gardebex.ad_common.ad.RewardAdLoadListener

/**
 *   @Description 激励封装
 */
class CnRewardAd : CommonRewardAd {
    /**
     * 广告实体
     */
    var mRewardAd: UnifiedInterstitialAD? = null

    /**
     * 数据加载监听器
     */
    var mLoadListener: RewardAdLoadListener? = null

    /**
     * 奖励广告展示监听器
     */
    var mShowListener: RewardAdLoadListener? = null

    override fun isLoaded(): Boolean {
        return mRewardAd?.isValid ?: false
    }

    override fun show(activity: Activity, mShowListener: RewardAdLoadListener?, placementId: String) {
        // When the ad is not loaded, show does nothing and the passed listener is not stored.
        if (isLoaded()){
            this.mShowListener = mShowListener
            mRewardAd?.showFullScreenAD(activity)
        }
    }
}
