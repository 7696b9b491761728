package com.gardebex.free_diy.view

import android.content.Context
import com.gardebex.ad_common.CommonAdUmManager

/**
 * Whether the home banner may be shown: ads are on and the ad set names a home banner.
 */
object AdChecker {
    @JvmStatic
    fun canShowBanner(context: Context): Boolean {
        val manager = CommonAdUmManager.getInstance()
        return manager.isAdEnabled2() && !manager.adIds.bannerHomeId().isNullOrEmpty()
    }
}
