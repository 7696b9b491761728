package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

/**
 * Maps an animator's float fraction onto the overlay alpha.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeTarget target;

    public AlphaUpdateListener(FadeTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        FadeTarget fadeTarget = this.target;
        // A value of 0.5 gives 127, because the cast truncates.
        int intValue = (int) (((Float) it.getAnimatedValue()) * 255.0F);
        fadeTarget.overlay.setAlpha(intValue);
    }
}
