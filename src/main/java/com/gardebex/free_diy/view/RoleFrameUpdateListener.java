/*
 * On each tick, copies the animator's Integer value into the view's animFrame and invalidates the
 * view, so its next draw uses that frame.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

/**
 * Steps the pop's finish frame.
 */
public final class RoleFrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TownPicLayerView view;

    public RoleFrameUpdateListener(TownPicLayerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.animFrame = (Integer) animator.getAnimatedValue();
        view.invalidate();
    }
}
