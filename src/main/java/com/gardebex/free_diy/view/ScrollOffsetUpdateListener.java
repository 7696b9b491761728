/*
 * On each animation frame, shifts the view's targetRect top by how far the animated value has
 * changed since the previous frame.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

public final class ScrollOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OffsetAnimView view;

    public ScrollOffsetUpdateListener(OffsetAnimView view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OffsetAnimView animView = this.view;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Only the change is added: going from 5 to 8 moves top by 3, and lastOffset then holds 8
        // for the next frame.
        animView.targetRect.top += floatValue - animView.lastOffset;
        animView.lastOffset = floatValue;
    }
}
