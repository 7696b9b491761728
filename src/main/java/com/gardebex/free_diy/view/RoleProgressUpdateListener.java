/*
 * On each tick, stores the animator's Float value as animProgress and redraws the view; an
 * animator of another value type would fail the cast.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

/**
 * Keeps the pop's progress, 0 to 1.
 */
public final class RoleProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TownPicLayerView view;

    public RoleProgressUpdateListener(TownPicLayerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.animProgress = (Float) animator.getAnimatedValue();
        view.invalidate();
    }
}
