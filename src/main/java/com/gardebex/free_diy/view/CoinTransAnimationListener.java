package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melritor.ui.view.CoinTransAnimationView;

/**
 * When the last coin lands, clears the coins and hides the view (UiRunnable mode 0).
 */
public final class CoinTransAnimationListener extends AnimatorListenerAdapter {
    public final CoinTransAnimationView view;

    public CoinTransAnimationListener(CoinTransAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.offsets.clear();
        view.coinOffsets.clear();
        view.invalidate();
        view.post(new UiRunnable(view, 0));
    }
}
