package com.gardebex.free_diy.view

import com.gardebex.ad_common.ad.InterstitialAdStatus
import com.huawei.hms.ads.InterstitialAd

/**
 * One interstitial slot: its unit id, load state, the loaded ad and the caller waiting for its close.
 */
class InterstitialHolder(val adId: String) {
    var status: InterstitialAdStatus = InterstitialAdStatus.UN_INIT
    var ad: InterstitialAd? = null
    var callback: AdCallback? = null
}
