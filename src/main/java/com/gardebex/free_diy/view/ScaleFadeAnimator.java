/*
 * Animates a popup's content view by scale and fade. update sets the view to 95% size and fully
 * transparent, then chooses the scale pivot from the popup animation once the view is laid out.
 * show grows the view to full size and opacity with a slight overshoot, and dismiss shrinks it
 * back to 95% while fading it out. All three use the duration held in offset, and dismiss hands
 * completion to an end listener.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public final class ScaleFadeAnimator extends PopupAnimator {
    public ScaleFadeAnimator(View targetView, int duration, PopupAnimation popupAnimation) {
        super(targetView, duration, popupAnimation);
    }

    @Override
    public final void dismiss() {
        // When isCreated is set, dismiss returns at once and no fade-out starts.
        if (this.isCreated) {
            return;
        }
        ViewPropertyAnimator animator = this.contentView.animate().scaleX(0.95f).scaleY(0.95f).alpha(0.0f).setDuration((long) this.offset).setInterpolator(new FastOutSlowInInterpolator());
        animator.setListener(new AnimationEndListener(this));
        animator.start();
    }

    @Override
    public final void show() {
        // Posting queues the grow behind earlier work on the view, so if update ran first, its
        // pivot runnable executes before this one.
        this.contentView.post(new Runnable() {
            @Override
            public final void run() {
                ScaleFadeAnimator.this.contentView.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration((long) ScaleFadeAnimator.this.offset).setInterpolator(new OvershootInterpolator(1.0f)).start();
            }
        });
    }

    @Override
    public final void update() {
        // These starting values match the end state of dismiss, so show animates from 0.95 scale
        // and zero alpha up to 1.
        this.contentView.setScaleX(0.95f);
        this.contentView.setScaleY(0.95f);
        this.contentView.setAlpha(0.0f);
        // Posting defers the pivot until the view has been measured; reading the sizes now could
        // give zero.
        this.contentView.post(new Runnable() {
            @Override
            public final void run() {
                int i = ScaleFadeAnimator.this.animation.ordinal();
                // Ordinal 0 pivots on the centre; for example, a 300 by 200 view scales around
                // (150, 100). Ordinals 1 to 4 pick the top-left, top-right, bottom-left and
                // bottom-right corners, and any other ordinal keeps the current pivot.
                if (i == 0) {
                    ScaleFadeAnimator.this.contentView.setPivotX(ScaleFadeAnimator.this.contentView.getMeasuredWidth() / 2.0f);
                    ScaleFadeAnimator.this.contentView.setPivotY(ScaleFadeAnimator.this.contentView.getMeasuredHeight() / 2.0f);
                } else if (i == 1) {
                    ScaleFadeAnimator.this.contentView.setPivotX(0.0f);
                    ScaleFadeAnimator.this.contentView.setPivotY(0.0f);
                } else if (i == 2) {
                    ScaleFadeAnimator.this.contentView.setPivotX((float) ScaleFadeAnimator.this.contentView.getMeasuredWidth());
                    ScaleFadeAnimator.this.contentView.setPivotY(0.0f);
                } else if (i == 3) {
                    ScaleFadeAnimator.this.contentView.setPivotX(0.0f);
                    ScaleFadeAnimator.this.contentView.setPivotY((float) ScaleFadeAnimator.this.contentView.getMeasuredHeight());
                } else if (i == 4) {
                    ScaleFadeAnimator.this.contentView.setPivotX((float) ScaleFadeAnimator.this.contentView.getMeasuredWidth());
                    ScaleFadeAnimator.this.contentView.setPivotY((float) ScaleFadeAnimator.this.contentView.getMeasuredHeight());
                }
            }
        });
    }
}
