/*
 * Animator update listener whose mode picks how each frame is used. Mode 0 passes the frame to the
 * scrim-close listener that DrawerLayoutUtils provides for a DrawerLayout target. Any other mode
 * treats the target as a PersonTownViewBase and feeds it progress in steps.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.DrawerLayoutUtils;

public final class DrawerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View target;

    public DrawerAnimatorUpdateListener(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                // The listener is fetched from DrawerLayoutUtils on every frame and given the same
                // animator.
                DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener((DrawerLayout) target).onAnimationUpdate(valueAnimator);
                return;
            default:
                // The target must be a PersonTownViewBase, and the animator must produce Float
                // values, or the casts below throw.
                PersonTownViewBase personTownViewBase = (PersonTownViewBase) target;
                personTownViewBase.getClass();
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                // setProgress receives the change since the last frame, not the absolute value.
                // For example, with animProgress 0.3 and an animated value of 0.5, it gets 0.2.
                personTownViewBase.setProgress(floatValue - personTownViewBase.animProgress);
                // Saving the value after the call makes the next delta relative to this frame. If
                // animProgress is not at the start value when a new run begins, the first delta
                // includes that gap.
                personTownViewBase.animProgress = floatValue;
        }
    }
}
