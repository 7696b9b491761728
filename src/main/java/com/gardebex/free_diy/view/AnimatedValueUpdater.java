/*
 * Passes each frame of an integer ValueAnimator on to an AnimatedView. The animated Integer is
 * copied into the view's animatedValue field, and the view is invalidated only when that value has
 * changed.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

public final class AnimatedValueUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedView view;

    public AnimatedValueUpdater(AnimatedView animatedView) {
        this.view = animatedView;
    }

    @Override

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedView animatedView = this.view;
        animatedView.getClass();
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Frames that repeat the previous integer are skipped, so they cause no extra redraw.
        if (intValue != animatedView.animatedValue) {
            animatedView.animatedValue = intValue;
            animatedView.invalidate();
        }
    }
}
