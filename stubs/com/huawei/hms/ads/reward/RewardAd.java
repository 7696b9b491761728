/* Stand-in for Huawei HMS Ads' RewardAd (ad SDK not served by any registry): never fills; a load reports
   onRewardAdFailedToLoad(NO_AD) on the main thread. */
package com.huawei.hms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onRewardAdFailedToLoad(AdParam.NO_AD));
    }
}
