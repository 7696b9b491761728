package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Maps an animator's float fraction onto the view's alpha.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;

    public AlphaUpdateListener(View target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The view fades with the animated value (1 to 0), as its callers' alpha animators run.
        this.target.setAlpha((Float) it.getAnimatedValue());
    }
}
