/*
 * Copies each frame's Integer value from the animator into the target view's bitmapIndex field;
 * the animator must produce Integer values, or the cast fails.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

public final class IntegerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PersonTownViewBase target;

    public IntegerAnimatorListener(PersonTownViewBase personTownViewBase) {
        this.target = personTownViewBase;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        PersonTownViewBase target = this.target;
        target.getClass();
        target.bitmapIndex = (Integer) it.getAnimatedValue();
    }
}
