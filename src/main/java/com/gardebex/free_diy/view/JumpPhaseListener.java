package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Start of the second phase of the role animation: the view switches from run frames to jump
 * frames with the overlay (state 1), both counted again from their first frame.
 */
public final class JumpPhaseListener extends AnimatorListenerAdapter {
    public final PersonTownViewBase view;

    public JumpPhaseListener(PersonTownViewBase view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        view.state = 1;
        view.frameIndex = 0;
        view.bitmapIndex = 0;
        view.invalidate();
    }
}
