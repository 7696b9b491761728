/*
 * Captures the arguments of one playTransAnimation call so that it can run later, whenever the
 * runnable is executed; every field is fixed at construction and nothing is computed here.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.view.CoinTransAnimationView;

/**
 * Posted on a CoinTransAnimationView: flies coinCount coins from startView to endView.
 */
public final class CoinFlyRunnable implements Runnable {
    public final CoinTransAnimationView view;
    public final View startView;
    public final int coinCount;
    public final View endView;
    public final CoinTransAnimationView.Callback callback;

    public CoinFlyRunnable(CoinTransAnimationView view, View startView, int coinCount, View endView, CoinTransAnimationView.Callback callback) {
        this.view = view;
        this.startView = startView;
        this.coinCount = coinCount;
        this.endView = endView;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The captured values pass through unchecked and in the same order, so a null startView,
        // endView or callback reaches playTransAnimation as it is.
        view.playTransAnimation(startView, coinCount, endView, callback);
    }
}
