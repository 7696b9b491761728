package com.melritor.ui.viewholder

import android.view.ViewGroup
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.AppLogger
import com.melritor.databinding.BannerDrinkLayoutBinding
import com.telbelix.vick.base.java_databinding.BaseVbActivity

/**
 * The banner ad of one screen, shown in the ad slot of the screen's banner layout.
 */
class AdBannerHolder(layout: BannerDrinkLayoutBinding, private val activity: BaseVbActivity<*, *>) {

    /**
     * The slot the banner view goes in.
     */
    class Binding(val adContainer: ViewGroup) {
        val bannerView: ViewGroup get() = adContainer
    }

    val binding = Binding(layout.adBanner)

    private var adUnitId: String? = null

    fun loadBanner(adUnitId: String?, placement: String) {
        this.adUnitId = adUnitId
        AppLogger.i("zjx", "loadBanner $placement id $adUnitId")
        CommonAdUmManager.getInstance().showBannerAd(activity, binding.adContainer, adUnitId, null)
    }

    /**
     * An empty slot (the last load brought no ad) is loaded again when the screen comes back.
     */
    fun resume() {
        if (adUnitId != null && binding.adContainer.childCount == 0 && !activity.isFinishing) {
            CommonAdUmManager.getInstance().showBannerAd(activity, binding.adContainer, adUnitId, null)
        }
    }
}
