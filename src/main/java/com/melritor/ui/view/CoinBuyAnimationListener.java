package com.melritor.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the card of a CoinBuyAnimationView has bounced in, sends the coins from the card's icon to
 * the anchor position.
 */
public final class CoinBuyAnimationListener extends AnimatorListenerAdapter {
    public final CoinBuyAnimationView view;
    public final int coinCount;
    public final int[] anchorPos;
    public final CoinTransAnimationView.Callback callback;

    public CoinBuyAnimationListener(CoinBuyAnimationView view, int coinCount, int[] anchorPos, CoinTransAnimationView.Callback callback) {
        this.view = view;
        this.coinCount = coinCount;
        this.anchorPos = anchorPos;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.startCoinTrans(anchorPos, coinCount, callback);
    }
}
