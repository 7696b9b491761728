/*
 * Animator listener that hides the bottom container of a color screen binding when the animation
 * ends.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melritor.databinding.ActivityNewColorBinding;

public final class HideOnAnimationEnd2 extends AnimatorListenerAdapter {
    public final ActivityNewColorBinding binding;

    public HideOnAnimationEnd2(ActivityNewColorBinding activityNewColorBinding) {
        this.binding = activityNewColorBinding;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the container's layout space, unlike GONE. This also runs after a
        // cancel, since the platform follows a cancel with an end callback.
        this.binding.bottom.container.setVisibility(View.INVISIBLE);
    }
}
