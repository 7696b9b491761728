/*
 * Each tick writes the animator's Float value to the view's animOffsetX and invalidates the view
 * so it is redrawn; a non-Float animator value fails the cast.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

/**
 * Stretches the popping pic sideways by the animated width.
 */
public final class RoleWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TownPicLayerView view;

    public RoleWidthUpdateListener(TownPicLayerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.animOffsetX = (Float) animator.getAnimatedValue();
        view.invalidate();
    }
}
