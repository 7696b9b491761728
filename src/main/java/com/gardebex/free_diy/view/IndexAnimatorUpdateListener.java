/*
 * Animator update listener that turns the animated integer into a frame index on the town view,
 * wrapping it by num.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

public final class IndexAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PersonTownViewBase city;
    public final int num;

    public IndexAnimatorUpdateListener(PersonTownViewBase cityView, int num2) {
        this.city = cityView;
        this.num = num2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PersonTownViewBase personTownViewBase = this.city;
        int intValue = (int) valueAnimator.getAnimatedValue();
        // The modulo loops the index, so value 13 with num 5 gives frame 3. num must not be 0, or
        // this throws ArithmeticException. The animated value must be an Integer for the cast to
        // succeed.
        personTownViewBase.frameIndex = intValue % this.num;
    }
}
