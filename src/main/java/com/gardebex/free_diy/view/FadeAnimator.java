/*
 * Fades a popup's content view in and out over the inherited offset duration. initAnimator makes
 * the view transparent, so the first show starts from alpha 0 rather than jumping from full
 * opacity.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public final class FadeAnimator extends PopupAnimator {
    public FadeAnimator(View view, int i, PopupAnimation popupAnimation) {
        super(view, i, popupAnimation);
    }

    @Override
    public final void animateShow() {
        // Show animates alpha to 1 and dismiss animates it to 0.
        this.contentView.animate().alpha(1.0f).setDuration(this.offset).withLayer().start();
    }

    @Override
    public final void animateDismiss() {
        // Dismiss runs only while isCreated is false.
        if (this.isCreated) {
            return;
        }
        // setDuration reads the inherited offset as milliseconds, and withLayer draws the fade on
        // a hardware layer while it runs.
        ViewPropertyAnimator withLayer = this.contentView.animate().alpha(0.0f).setDuration(this.offset).withLayer();
        // The end listener is given this animator, so its callback can act on it once the fade to
        // 0 finishes.
        withLayer.setListener(new AnimatorEndListener(this));
        withLayer.start();
    }

    @Override
    public final void initAnimator() {
        this.contentView.setAlpha(0.0f);
    }
}
