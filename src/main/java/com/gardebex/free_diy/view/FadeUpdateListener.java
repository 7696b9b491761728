package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets the view's alpha to the animated value (0 to 1). mode is kept as given; 0 is the only
 * mode used.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int mode;

    public FadeUpdateListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setAlpha((Float) animation.getAnimatedValue());
    }
}
