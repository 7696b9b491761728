/* Stand-in for Huawei HMS Ads' RewardAdLoadListener (ad SDK not served by any registry). */
package com.huawei.hms.ads.reward;

public abstract class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
