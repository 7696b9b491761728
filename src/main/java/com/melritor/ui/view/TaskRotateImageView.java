/*
 * Spins the image about its centre with a single ObjectAnimator on View.ROTATION, which is built
 * on the first start and reused after that.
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
 * Background ring of a task reward that turns endlessly (one turn in eight seconds) once started.
 */
public class TaskRotateImageView extends AppCompatImageView {
    public ObjectAnimator animator;

    public TaskRotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling this while the turn is running does nothing, so repeated calls never jump the ring
     * back to 0 degrees.
     */
    public void startRotate() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            animator.setDuration(8000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Starts the turn again from 0 degrees.
     */
    public void startRotation() {
        if (animator != null) {
            animator.cancel();
        }
        // cancel leaves the view at the angle it had reached, so the rotation is set back to 0
        // degrees before the animator restarts from there.
        setRotation(0f);
        startRotate();
    }

    public void stopRotate() {
        // Cancelling leaves the ring at its current angle instead of resetting it.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the endless animator so that it stops driving the view once the view is off the
        // window.
        stopRotate();
        super.onDetachedFromWindow();
    }
}
