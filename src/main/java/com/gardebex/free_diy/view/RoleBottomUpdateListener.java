package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

/**
 * Lifts the role above its place on the popping pic by the animated amount.
 */
public final class RoleBottomUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TownPicLayerView view;

    public RoleBottomUpdateListener(TownPicLayerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.roleOffsetY = (Float) animator.getAnimatedValue();
        view.invalidate();
    }
}
