/*
 * Turns a float ValueAnimator into step-by-step scrolling of a TownScrollView, scrolling only the
 * change since the previous frame.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.TownScrollView;

public final class TownScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final TownScrollView scrollView;

    public TownScrollAnimationListener(TownScrollView townScrollView) {
        this.scrollView = townScrollView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = TownScrollView.DEFAULT_VALUE;
        TownScrollView townScrollView = this.scrollView;
        townScrollView.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The delta is taken against lastAnimatedValue, which is then overwritten. Frames 0, 30,
        // 75 scroll by 30 and then by 45. The first frame scrolls by its value minus whatever was
        // stored before.
        float delta = floatValue - townScrollView.lastAnimatedValue;
        townScrollView.lastAnimatedValue = floatValue;
        townScrollView.scrollController.scrollBy(delta);
    }
}
