/*
 * Base listener for the interstitial SDK that writes a log line for each shown callback under one
 * log tag, prefixed with the tag string given to the constructor, so subclasses override only the
 * events they act on.
 */
package com.gardebex.ad_cn_youlianghui.ad

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.gardebex.ad_common.log.LogUtils

abstract class CnInterstitialAdListenerAdapter(private val tag: String) :
    UnifiedInterstitialADListener {

    override fun onADOpened() {
        LogUtils.i("demo_cn_yLH", "${tag} onADOpened")
    }

    override fun onRenderFail() {
        LogUtils.i("demo_cn_yLH", "${tag} onRenderFail")
    }

    override fun onADExposure() {
        LogUtils.i("demo_cn_yLH", "${tag} onADExposure")
    }

    override fun onVideoCached() {
        LogUtils.i("demo_cn_yLH", "${tag} onVideoCached")
    }

    override fun onADClosed() {
        LogUtils.i("demo_cn_yLH", "${tag} onADClosed")
    }

    override fun onADLeftApplication() {
        LogUtils.i("demo_cn_yLH", "${tag} onADLeftApplication")
    }

    /**
     * Logs the SDK's message and numeric code together; with a tag of inter, the line reads "inter
     * ad error <msg>  code = <code>".
     */
    override fun onNoAD(adError: AdError) {
        LogUtils.i("demo_cn_yLH", "${tag} ad error " + adError.errorMsg + "  code = " + adError.errorCode)
    }

    override fun onADClicked() {
        LogUtils.i("demo_cn_yLH", "${tag} onADClicked")
    }

    override fun onRenderSuccess() {
        LogUtils.i("demo_cn_yLH", "${tag} onRenderSuccess")
    }
}
