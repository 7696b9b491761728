/*
 * Update listener that widens the target's RectF evenly around its centre. Each frame's increase
 * in the animated value is split equally between the left and right edges.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.graphics.RectF;

public final class RectFExpandListener implements ValueAnimator.AnimatorUpdateListener {
    public final RectExpandTarget target;

    public RectFExpandListener(RectExpandTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        RectExpandTarget target = this.target;
        float animatedValue = (Float) animator.getAnimatedValue();
        // Example: with lastValue 10 and a new value of 16, delta is 3, so left moves by -3 and
        // right by +3, and the width grows by exactly 6. A falling value shrinks the rect the same
        // way.
        float delta = (animatedValue - target.lastValue) / (float) 2;
        RectF rect = target.rect;
        rect.left -= delta;
        rect.right += delta;
        // The next frame measures from this value. target.lastValue must equal the animator's
        // start value before it runs, or the first frame jumps.
        target.lastValue = animatedValue;
    }
}
