/*
 * Bridges platform animator events to a FillCallback: start calls onStart, each frame passes the
 * animated fraction (0 to 1) to onProgress, and both cancel and end call onEnd.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;

@TargetApi(14)
public final class AnimatorCallbackAdapter implements AnimatorController, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public FillCallback listener;

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.listener.onProgress(animation.getAnimatedFraction());
    }

    /**
     * The platform follows a cancel with an end callback, so a cancelled animation reaches
     * listener.onEnd twice.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        this.listener.onEnd();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.listener.onEnd();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.listener.onStart();
    }
}
