package com.gardebex.free_diy.view

import android.app.Activity
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

/**
 * An interstitial bound to one activity class: the loaded ad and the caller waiting for its close.
 */
class CnInterstitial(val activityClass: Class<out Activity>?) {
    var ad: UnifiedInterstitialAD? = null
    var callback: InterstitialCallback? = null
}
