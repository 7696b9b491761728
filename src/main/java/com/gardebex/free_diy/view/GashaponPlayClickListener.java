package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.databinding.DialogGashaponLayoutBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.GashaponAdFinishListener;

/**
 * The gashapon dialog's play button (DailyBonusActivity.showGashaponDialog, kind 0). Of the day's
 * 5 plays the first is free and the rest follow an ad, as updateGashaponCount shows them; each play
 * takes one from the stored count and starts the machine animation, whose end shows the reward.
 */
public final class GashaponPlayClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogGashaponLayoutBinding binding;
    public final LockFunctionManager lockManager;

    public GashaponPlayClickListener(int kind, DialogGashaponLayoutBinding binding, LockFunctionManager lockManager) {
        this.kind = kind;
        this.binding = binding;
        this.lockManager = lockManager;
    }

    @Override
    public final void onClick(View view) {
        if (binding.dailyGashapon.isAnimating() || binding.dailyGashaponResult.isAnimating()) {
            return;
        }
        int count = DailyBonusActivity.getGashaponFreeCount();
        if (count <= 0) {
            return;
        }
        AppPreferences.getInstance().storage.put(count - 1, "gashapon_daily_free");
        DailyBonusActivity.updateGashaponCount(binding, count - 1);
        if (count == 5) {
            Analytics.logEvent("gashapon_play", "free");
            binding.dailyGashapon.playAnimation();
        } else {
            Analytics.logEvent("gashapon_play", "ad");
            LockRewardHelperKt.showLotteryRewardDialog(lockManager, new GashaponAdFinishListener(binding));
        }
    }
}
