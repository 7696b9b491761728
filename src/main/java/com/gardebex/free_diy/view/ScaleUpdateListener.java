package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Scales a view evenly on both axes with an animator's float value, e.g. 0.85 to 1 for the
 * jigsaw piece highlight.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
