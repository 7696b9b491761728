/*
 * Turns an animated integer into a frame index that wraps around, then redraws the view.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

public final class ModuloAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PersonTownViewBase view;
    public final int modulus;

    public ModuloAnimatorListener(PersonTownViewBase view, int modulus) {
        this.view = view;
        this.modulus = modulus;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        Integer value = (Integer) animatedValue;
        // Example: value 13 with modulus 5 gives frame 3. The animated value must be an Integer,
        // and a modulus of 0 throws ArithmeticException.
        view.frameIndex = value.intValue() % modulus;
        view.invalidate();
    }
}
