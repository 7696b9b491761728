/*
 * Reward ad listener whose hooks all default to doing nothing, so subclasses override only the
 * events they handle.
 */
package com.gardebex.ad_common.ad

abstract class RewardAdLoadListener {
    open fun onRewardedAdLoaded()  {}
    open fun onRewardedAdFailedToLoad(){}
    open fun onRewardedAdOpened(){}
    open fun onUserEarnedReward(){}
    open fun onRewardedAdClosed(){}
    open fun createNewRewardedAd(ad: CommonRewardAd){}
    open fun clearReward(){}

}
