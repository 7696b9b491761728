/*
 * When a dialog is dismissed, stops a Lottie animation and moves a view out of its current parent
 * back into the given container.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieDismissListener implements DialogInterface.OnDismissListener {
    public final LottieAnimationView animationView;
    public final View view;
    public final ViewGroup container;

    public LottieDismissListener(LottieAnimationView lottieAnimationView, View view, ViewGroup viewGroup) {
        this.animationView = lottieAnimationView;
        this.view = view;
        this.container = viewGroup;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.animationView.cancelAnimation();
        // The view is detached first because ViewGroup.addView throws IllegalStateException for a
        // child that already has a parent.
        if (this.view.getParent() != null && (this.view.getParent() instanceof ViewGroup)) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        this.container.addView(this.view);
    }
}
