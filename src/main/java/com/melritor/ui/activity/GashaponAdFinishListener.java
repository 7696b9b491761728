/*
 * Once a rewarded ad is fully watched, logs two analytics events, marks the capsule machine with a
 * TRUE tag and starts its animation; showGashaponDialog's listeners then play the result, clear
 * the tag and roll the reward.
 */
package com.melritor.ui.activity;

import com.melritor.databinding.DialogGashaponLayoutBinding;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.Analytics;

public final class GashaponAdFinishListener extends RewardAdListenerAdapter {
    public final DialogGashaponLayoutBinding binding;

    public GashaponAdFinishListener(DialogGashaponLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("gashapon_ad_done");
        Analytics.logEventWithValue("ad_done_total", "gashapon");
        binding.dailyGashapon.setTag(Boolean.TRUE);
        binding.dailyGashapon.playAnimation();
    }
}
