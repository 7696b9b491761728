/*
 * Feeds a TownHeadAnimView the change in an animator's float value on each frame through
 * setJumpScale, and keeps the last seen value in the view's progress field.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

public final class DeltaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TownHeadAnimView target;

    public DeltaAnimatorUpdateListener(TownHeadAnimView townHeadAnimView) {
        this.target = townHeadAnimView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        TownHeadAnimView target = this.target;
        target.getClass();
        // The animator must produce Float values. With progress at 0.3 and a new value of 0.5,
        // setJumpScale gets 0.2 and progress becomes 0.5.
        float value = (Float) animator.getAnimatedValue();
        // apply only the change since the last frame
        target.setJumpScale(value - target.progress);
        target.progress = value;
    }
}
