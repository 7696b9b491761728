/*
 * Banner listener base that writes a log line with a fixed bannerAD prefix for each shown SDK
 * callback, leaving subclasses to add handling for the events they need.
 */
package com.gardebex.ad_cn_youlianghui.ad

import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.comm.util.AdError
import com.gardebex.ad_common.log.LogUtils

abstract class CnUnifiedBannerADAdapter : UnifiedBannerADListener {
    override fun onADExposure() {
        LogUtils.i("demo_cn_yLH", "bannerAD : onADExposure")
    }

    override fun onADClosed() {
        LogUtils.i("demo_cn_yLH", "bannerAD : onADClosed")
    }

    override fun onADLeftApplication() {
        LogUtils.i("demo_cn_yLH", "bannerAD : onADLeftApplication")
    }

    /**
     * Both the error text and the numeric code from the SDK go into the log line.
     */
    override fun onNoAD(adError: AdError) {
        LogUtils.i("demo_cn_yLH", "bannerAD : onNoAD msg = ${adError.errorMsg} code = ${adError.errorCode}")
    }

    override fun onADClicked() {
        LogUtils.i("demo_cn_yLH", "bannerAD : onADClicked")
    }
}
