/*
 * Callback for banner ads; receives the loaded ad wrapped in CommonAdView.
 */
package com.gardebex.ad_common.ad

interface BannerAdLoadListener {
    fun onAdLoaded(adView: CommonAdView)
}
