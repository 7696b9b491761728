/*
 * When a rewarded ad completes, spends one of today's ad spins: reads the count through
 * getWheelAdCount, which resets it to 10 on a new day, stores it minus one, spins the wheel and
 * updates the "(n/10)" label.
 */
package com.melritor.ui.activity;

import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.ListUtil;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.SharedPrefs;

public final class WheelAdFinishListener extends RewardAdListenerAdapter {
    public final HomeWheelLuckyLayoutBinding binding;

    public WheelAdFinishListener(HomeWheelLuckyLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onAdFinishWatched() {
        ListUtil.reportEvent("wheel_ad_done");
        int newCount = DailyBonusActivity.getWheelAdCount() - 1;
        // A count already at 0 gives -1 here, so nothing is stored, spun or shown; 3 left becomes
        // 2 and the label reads "(2/10)".
        if (newCount >= 0) {
            SharedPrefs.putInt(PremiumState.getContext(), newCount, "wheel_ad_count");
            HomeWheelLuckyLayoutBinding homeWheelLuckyLayoutBinding = binding;
            DailyBonusActivity.spinWheel(homeWheelLuckyLayoutBinding);
            homeWheelLuckyLayoutBinding.wheelAdCount.setText("(" + newCount + "/10)");
        }
    }
}
