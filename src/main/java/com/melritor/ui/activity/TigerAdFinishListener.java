/*
 * Once a rewarded ad is fully watched, records the completion with both Analytics and ListUtil,
 * then starts a slot spin through DailyBonusActivity.spinTiger, which drops the request while
 * another spin is running and reports the reward to the stored listener.
 */
package com.melritor.ui.activity;

import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ListUtil;

public final class TigerAdFinishListener extends RewardAdListenerAdapter {
    public final HomeTigerLuckyLayoutBinding binding;
    public final DailyBonusActivity.RewardPickListener listener;

    public TigerAdFinishListener(HomeTigerLuckyLayoutBinding binding, DailyBonusActivity.RewardPickListener listener) {
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("draw_ad_done");
        ListUtil.reportEvent("draw_ad_done");
        DailyBonusActivity.spinTiger(binding, this.listener);
    }
}
