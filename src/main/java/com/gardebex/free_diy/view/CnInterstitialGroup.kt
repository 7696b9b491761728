package com.gardebex.free_diy.view

/**
 * The interstitials that share one position id.
 */
class CnInterstitialGroup(val posId: String, val ads: ArrayList<CnInterstitial>)
