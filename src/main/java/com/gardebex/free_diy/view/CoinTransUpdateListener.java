/*
 * Animator callback that stores each frame's float value, shifted by the view's startX, in the
 * view's offsets map under this listener's key, so several listeners with different keys share one
 * map.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.CoinTransAnimationView;

public final class CoinTransUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int key;
    public final CoinTransAnimationView view;

    public CoinTransUpdateListener(
            CoinTransAnimationView coinTransAnimationView, int i) {
        this.view = coinTransAnimationView;
        this.key = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = CoinTransAnimationView.state;
        // The animated value must be a Float, or the cast throws ClassCastException.
        this.view.offsets.put(this.key, (Float) valueAnimator.getAnimatedValue() + this.view.startX);
    }
}
