/*
 * Enumerates three interstitial ad states, UN_INIT, FAIL and SUCCESS.
 */
package com.gardebex.ad_common.ad

enum class InterstitialAdStatus {
    UN_INIT,
    FAIL,
    SUCCESS
}
