/*
 * Drives the view's rotation property with one reused ObjectAnimator, started on attach and
 * cancelled on detach; the stopped flag records an explicit stop so that reattaching does not
 * start it again.
 */
package com.melritor.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that turns endlessly, one turn in eight seconds, from the moment it is attached until
 * stopRotate or detaching.
 */
public class RotateImageView extends AppCompatImageView {
    public ObjectAnimator animator;
    /**
     * Set only by startRotate and stopRotate, never by detaching.
     */
    public boolean stopped;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRotate() {
        stopped = false;
        // The animator is built once and reused by later starts.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            animator.setDuration(8000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // Skips start when it is already running, so a repeated call does not jump back to 0
        // degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopRotate() {
        stopped = true;
        if (animator != null) {
            // Cancel halts the view at its current angle.
            animator.cancel();
        }
    }

    public void startAnim() {
        startRotate();
    }

    public void stopAnim() {
        stopRotate();
    }

    public void stopAnimation() {
        stopRotate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes after a detach, but not after stopRotate.
        if (!stopped) {
            startRotate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelled without touching stopped, so the next attach starts turning again from 0
        // degrees.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
