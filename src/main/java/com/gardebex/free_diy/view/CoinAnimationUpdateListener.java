/*
 * Moves one coin of a CoinTransAnimationView on each animation frame. It stores the animated value
 * plus the view's startY under this coin's index in coinOffsets, then asks the view to redraw.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.CoinTransAnimationView;

public final class CoinAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoinTransAnimationView view;
    public final int index;
    public CoinAnimationUpdateListener(CoinTransAnimationView view, int index) {
        this.view = view;
        this.index = index;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int coinCount = CoinTransAnimationView.state;
        CoinTransAnimationView self = view;
        // The animated value must be a Float, so the animator has to animate floats or this cast
        // throws.
        float value = (Float) animation.getAnimatedValue();
        self.coinOffsets.put(index, value + self.startY);
        self.invalidate();
    }
}
