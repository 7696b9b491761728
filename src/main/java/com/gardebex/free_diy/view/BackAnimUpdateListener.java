/*
 * Animation update listener that picks its target by a mode fixed at construction: mode 0 passes
 * each frame with a rounded-corner layout to MaterialMainContainerBackHelper.a, and any other mode
 * blinks the selection handles of a wheel marquee view.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.melritor.ui.view.WheelMarqueeControlView;

public final class BackAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;

    public BackAnimUpdateListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case  0 -> MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) view, animation);
            default -> {
                final var v = (WheelMarqueeControlView) view;
                if (v == null) {
                    throw new NullPointerException();
                }
                // The value must be an Integer: even hides every handle and odd shows every
                // handle, so value 3 leaves them visible, and invalidate then redraws the view
                // with the new state.
                if ((Integer) animation.getAnimatedValue() % 2 == 0) {
                    for (SelectionHandle handle : v.handles) {
                        handle.visible = false;
                    }
                } else {
                    for (SelectionHandle handle : v.handles) {
                        handle.visible = true;
                    }
                }
                v.invalidate();
            }
        }
    }
}
