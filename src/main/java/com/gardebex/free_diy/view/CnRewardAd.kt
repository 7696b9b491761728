package com.gardebex.free_diy.view

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

/**
 * One Youlianghui reward ad of CnAdServiceImpl: the ad, the caller waiting for its load and the
 * caller waiting for its show events.
 */
class CnRewardAd {
    var ad: UnifiedInterstitialAD? = null
    var loadCallback: RewardAdCallback? = null
    var showCallback: ShowCallback? = null

    /**
     * Show events of a reward ad.
     */
    interface ShowCallback {
        fun onOpened()

        fun onReward()

        fun onClosed()
    }
}
