package com.gardebex.free_diy.view

/**
 * The caller of a reward ad load: told of the ad object first, then of its load or failure, and
 * of its release.
 */
interface RewardAdCallback {
    fun onRewardAdCreated(ad: CnRewardAd)

    fun onLoaded()

    fun onFail()

    fun onRelease()
}
