/*
 * Copies each integer the animator produces into the owning TownHeadAnimView's jumpFrameIndex, so
 * the view's current jump frame follows the animation.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

public final class BitmapIndexUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TownHeadAnimView owner;

    public BitmapIndexUpdater(TownHeadAnimView townHeadAnimView){
        owner = townHeadAnimView;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        owner.jumpFrameIndex = (Integer) valueAnimator.getAnimatedValue();
    }
}
