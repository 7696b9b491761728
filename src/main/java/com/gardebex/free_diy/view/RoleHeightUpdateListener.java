/*
 * On each tick, copies the animator's Float value into the view's animOffsetY and invalidates the
 * view; the animator must produce Floats, or the cast fails.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

/**
 * Stretches the popping pic upwards by the animated height.
 */
public final class RoleHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TownPicLayerView view;

    public RoleHeightUpdateListener(TownPicLayerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.animOffsetY = (Float) animator.getAnimatedValue();
        view.invalidate();
    }
}
