/*
 * Moves a coin on a CoinTransAnimationView from its start point to a target point over 600 ms,
 * animating the x and y offsets together in step. The type picks which update listeners are used
 * and, for types 0 and 5, which end listener is added. The value is passed on only for type 0.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.melritor.ui.view.CoinTransAnimationView;

public final class CoinTransAnimRunnable implements Runnable {
    public final int type;
    public final CoinTransAnimationView.Callback callback;
    public final CoinTransAnimationView view;
    public final int[] targets;
    public final int value;

    public CoinTransAnimRunnable(CoinTransAnimationView coinTransAnimationView, int[] iArr, int i, CoinTransAnimationView.Callback coinTransCallback, int i2) {
        this.view = coinTransAnimationView;
        this.targets = iArr;
        this.type = i;
        this.callback = coinTransCallback;
        this.value = i2;
    }

    @Override
    public final void run() {
        int i = CoinTransAnimationView.state;
        CoinTransAnimationView coinTransAnimationView = this.view;
        int[] iArr = this.targets;
        // The x animator runs from 0 to the distance to targets[0]; for startX 100 and a target of
        // 300 it goes from 0 to 200 over 600 ms. targets must hold at least two entries.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, ((float) iArr[0]) - coinTransAnimationView.startX});
        ofFloat.setDuration(600);
        ofFloat.setInterpolator(new LinearInterpolator());
        int i2 = this.type;
        ofFloat.addUpdateListener(new CoinTransUpdateListener(coinTransAnimationView, i2));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.0f, ((float) iArr[1]) - coinTransAnimationView.startY});
        ofFloat2.setDuration(600);
        ofFloat2.setInterpolator(new LinearInterpolator());
        ofFloat2.addUpdateListener(new CoinAnimationUpdateListener(coinTransAnimationView, i2));
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators share the same duration and linear timing, so the coin travels in a
        // straight line.
        animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2});
        animatorSet.start();
        // Only type 0 hands the callback and value to an end listener; type 5 gets a listener that
        // holds just the view.
        if (i2 == 0) {
            animatorSet.addListener(new CoinTransCallbackListener(coinTransAnimationView, this.callback, this.value));
        }
        if (i2 == 5) {
            animatorSet.addListener(new CoinTransAnimationListener(coinTransAnimationView));
        }
    }
}
