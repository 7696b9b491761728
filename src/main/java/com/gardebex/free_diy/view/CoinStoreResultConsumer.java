package com.gardebex.free_diy.view;

import com.melritor.ui.activity.TownActivity;

import io.reactivex.functions.Consumer;

/**
 * Result of the coin store opened from the town screen (PackageCoinBuyUtils' result codes):
 * a code above 4 is a number of coins bought, so the town's coin count is shown again.
 */
public final class CoinStoreResultConsumer implements Consumer<Integer> {
    public final TownActivity activity;
    public final int kind;

    public CoinStoreResultConsumer(TownActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Integer code) {
        if (code != null && code > 4) {
            activity.refreshCoinCount();
        }
    }
}
