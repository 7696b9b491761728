package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.LoadView;

/**
 * Turns the loading spinner: each animator frame becomes the arc's start angle, then the view is
 * drawn again.
 */
public final class LoadViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadView view;

    public LoadViewUpdateListener(LoadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.startAngle = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
