/*
 * Animation update listener whose mode, fixed at construction, picks the target: mode 0 blinks the
 * selection handles of a marquee view, and any other mode slides a cloud view sideways. The view's
 * real class must match the mode, or the cast fails on the first frame.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.melritor.adapter.TownItemAdapter;
import com.melritor.ui.view.tiger.MarqueeControlView;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;

    public AnimatorUpdateHandler(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0 -> {
                final var v = (MarqueeControlView) view;

                // The animated value must be an Integer here; even values hide every handle and
                // odd ones show them, so values 0, 1, 2, 3 give hidden, shown, hidden, shown.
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
            default -> {
                final var v = (TownItemAdapter.CloudView) view;
                if (v == null) {
                    throw new NullPointerException();
                }
                // In this mode the animator must produce Float values, applied directly as the X
                // translation in pixels.
                float translationX = (Float) animation.getAnimatedValue();
                v.setTranslationX(translationX);
            }
        }
    }
}
