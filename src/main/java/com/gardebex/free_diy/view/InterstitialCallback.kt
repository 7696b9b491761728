package com.gardebex.free_diy.view

/**
 * Told once when an interstitial request is over: closed, failed, or not shown at all.
 */
interface InterstitialCallback {
    fun onFinished()
}
