/*
 * Reward ad contract: report whether the ad is loaded and show it with an optional listener.
 */
package com.gardebex.ad_common.ad

import android.app.Activity

interface CommonRewardAd {

    fun show(activity: Activity, callback: RewardAdLoadListener?, adId: String)

    fun isLoaded(): Boolean

}
