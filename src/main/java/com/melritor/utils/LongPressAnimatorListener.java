/*
 * Re-enables long presses by setting the shared LongPressUtils.enabled flag when an animation ends
 * or is cancelled, after Intrinsics.checkNotNullParameter checks the animation argument.
 */
package com.melritor.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gardebex.free_diy.view.Intrinsics;

public final class LongPressAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        LongPressUtils.enabled = true;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        LongPressUtils.enabled = true;
    }
}
