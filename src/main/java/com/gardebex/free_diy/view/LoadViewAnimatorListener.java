/*
 * Animator update listener that copies each animated value into a LoadView's progress field, then
 * invalidates the view so it redraws.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.LoadView;

public final class LoadViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadView view;

    public LoadViewAnimatorListener(LoadView loadView) {
        this.view = loadView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LoadView loadView = this.view;
        // The animator must produce Float values; any other type fails this cast.
        loadView.progress = (Float) valueAnimator.getAnimatedValue();
        loadView.invalidate();
    }
}
