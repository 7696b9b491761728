/*
 * Base interstitial ad, holding its ad id and a mutable status that starts as UN_INIT.
 */
package com.gardebex.ad_common.ad

open class CommonInterstitialAd(val adId: String) {
    var mStatus: InterstitialAdStatus = InterstitialAdStatus.UN_INIT

}
