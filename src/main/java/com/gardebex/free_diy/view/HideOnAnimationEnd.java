/*
 * Animator listener that hides its container when an animation ends.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

public final class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final FrameLayout container;

    public HideOnAnimationEnd(FrameLayout container) {
        this.container = container;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // 8 is View.GONE, so the container also stops taking layout space.
        this.container.setVisibility(8);
    }
}
