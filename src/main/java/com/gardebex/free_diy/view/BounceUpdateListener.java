package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.CoinBuyAnimationView;

/**
 * Moves the card of a CoinBuyAnimationView up and down: its centre is the rest position baseY
 * plus the animated offset.
 */
public final class BounceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoinBuyAnimationView view;
    public final float baseY;

    public BounceUpdateListener(CoinBuyAnimationView view, float baseY) {
        this.view = view;
        this.baseY = baseY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.centerY = (int) (baseY + (Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
