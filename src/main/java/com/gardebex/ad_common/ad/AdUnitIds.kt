package com.gardebex.ad_common.ad

/**
 * The unit ids of one ad provider's slots (adVersion is the reward unit, as the service's getAdVersion); a null
 * id means the slot has no ad.
 */
class AdUnitIds(
    private val rewardId: String?,
    private val bonusRewardId: String?,
    private val interstitial: String?,
    private val bannerHome: String?,
) {
    fun getRewardAdId(): String? = rewardId

    fun getBonusRewardAdId(): String? = bonusRewardId

    fun interstitialId(): String? = interstitial

    fun bannerHomeId(): String? = bannerHome

    val adVersion: String? get() = rewardId

    val bannerId: String? get() = bannerHome

    /** True when no slot has an ad unit. */
    fun hasNoAdPack(): Boolean = rewardId == null && bonusRewardId == null && interstitial == null && bannerHome == null

    /** No native slot is among these units, so the native ad counts as closed. */
    fun isNativeAdClosed(): Boolean = true
}
