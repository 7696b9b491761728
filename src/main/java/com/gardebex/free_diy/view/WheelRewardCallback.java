package com.gardebex.free_diy.view;

import androidx.core.util.Pair;

import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.ui.view.CoinTransAnimationView;

/**
 * When the wheel's won coins reach the coin count (DailyBonusActivity.spinWheel): shows the total
 * read before the spin plus the prize, and enables the play buttons the spin disabled.
 */
public final class WheelRewardCallback implements CoinTransAnimationView.Callback {
    public final int total;
    public final Pair<Integer, Integer> pair;
    public final HomeWheelLuckyLayoutBinding binding;

    public WheelRewardCallback(int total, Pair<Integer, Integer> pair, HomeWheelLuckyLayoutBinding binding) {
        this.total = total;
        this.pair = pair;
        this.binding = binding;
    }

    @Override
    public final void onTransEnd(int coinCount) {
        binding.userCoinContainer.userTotalCoin.setText(String.valueOf(total + pair.second));
        binding.wheelCoin.setEnabled(true);
        binding.wheelAd.setEnabled(true);
    }
}
