package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.TigerAdFinishListener;

/**
 * The tiger dialog's play button (DailyBonusActivity.showTigerLuckyDialog). The day's count runs
 * down from 10 as updateTigerButton shows it: 10 plays free, 6 to 9 after an ad, 1 to 5 for 10
 * coins, 0 tells the player the spins are used up. Each play takes one from the stored count.
 */
public final class TigerPlayClickListener implements View.OnClickListener {
    public final HomeTigerLuckyLayoutBinding binding;
    public final DailyBonusActivity.RewardPickListener listener;
    public final LockFunctionManager lockManager;
    public final Activity activity;

    public TigerPlayClickListener(HomeTigerLuckyLayoutBinding binding, DailyBonusActivity.RewardPickListener listener,
                                  LockFunctionManager lockManager, Activity activity) {
        this.binding = binding;
        this.listener = listener;
        this.lockManager = lockManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (DailyBonusActivity.spinning) {
            return;
        }
        int freeCount = DailyBonusActivity.getTigerFreeCount();
        if (freeCount <= 0) {
            Toast.makeText(activity, StringResources.tiger_used_up, Toast.LENGTH_LONG).show();
            return;
        }
        if (freeCount == 10) {
            Analytics.logEvent("tiger_play", "free");
            saveCount(freeCount - 1);
            DailyBonusActivity.spinTiger(binding, listener);
        } else if (freeCount > 5) {
            Analytics.logEvent("tiger_play", "ad");
            saveCount(freeCount - 1);
            LockRewardHelperKt.showLotteryRewardDialog(lockManager, new TigerAdFinishListener(binding, listener));
        } else if (DataBaseManager.getInstance().buyPackageImg(-10)) {
            Analytics.logEvent("tiger_play", "coin");
            saveCount(freeCount - 1);
            binding.userCoinBinding.userTotalCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
            DailyBonusActivity.spinTiger(binding, listener);
        } else {
            Toast.makeText(activity, StringResources.gold_insufficient_toast, Toast.LENGTH_LONG).show();
        }
    }

    private void saveCount(int count) {
        AppPreferences.getInstance().storage.put(count, "tiger_daily_free");
        DailyBonusActivity.updateTigerButton(count, binding);
    }
}
