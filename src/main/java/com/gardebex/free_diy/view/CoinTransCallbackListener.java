/*
 * An animator listener that hands one stored int to a callback when the animation it is attached
 * to ends, and does nothing else with the animation.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melritor.ui.view.CoinTransAnimationView;

/**
 * Tells the callback, with the coin count, when the first coin of a CoinTransAnimationView lands.
 */
public final class CoinTransCallbackListener extends AnimatorListenerAdapter {
    public final CoinTransAnimationView view;
    public final CoinTransAnimationView.Callback callback;
    /**
     * Fixed at construction and passed on unchanged; the listener does not read the animation to
     * work it out.
     */
    public final int value;

    public CoinTransCallbackListener(CoinTransAnimationView view, CoinTransAnimationView.Callback callback, int value) {
        this.view = view;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null callback is allowed, and then the animation's end passes silently.
        if (callback != null) {
            callback.onTransEnd(value);
        }
    }
}
