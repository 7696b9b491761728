/*
 * On each repeat of the animation, sets the view's state field to 2 and invalidates the view so it
 * redraws with that state.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatAnimationListener extends AnimatorListenerAdapter {
    public final AnimatedStateView view;

    public RepeatAnimationListener(AnimatedStateView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        AnimatedStateView view = this.view;
        view.state = 2;
        // Changing the field alone does not schedule a redraw, so invalidate is needed.
        view.invalidate();
    }
}
