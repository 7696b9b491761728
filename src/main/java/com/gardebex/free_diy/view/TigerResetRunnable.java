package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;

/**
 * Runs 200 ms after a tiger spin hands over its reward (DailyBonusActivity.spinTiger): shows the
 * coin total, the remaining free count and the play button's look again. Kind 0 is the only one
 * used.
 */
public final class TigerResetRunnable implements Runnable {
    public final HomeTigerLuckyLayoutBinding binding;
    public final int kind;

    public TigerResetRunnable(HomeTigerLuckyLayoutBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        binding.userCoinBinding.userTotalCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
        int freeCount = DailyBonusActivity.getTigerFreeCount();
        binding.tigerMsg.setText(String.format(PremiumState.getContext().getString(StringResources.promotion_opportunity), freeCount));
        DailyBonusActivity.updateTigerButton(freeCount, binding);
    }
}
