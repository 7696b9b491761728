/*
 * Animates itself by redrawing. onStartAnimator records the start time, switches the paint to the
 * animating colour and sets animating. dispatchDraw then sizes the three balls from the elapsed
 * time and calls invalidate to draw again, until onFinish clears the flag, zeroes the start time
 * and restores the normal colour. The colour fields are copied into the paint only at start and
 * finish, so a change shows from the next of these.
 */
package com.gardebex.free_diy.view;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Load-more footer of a SmartRefreshLayout: three balls that pulse one after another while loading
 * (normal colour at rest, animating colour while loading). MoreDetailActivity builds it and sets
 * its fields itself; spinnerStyle is the app's copy of the layout's SpinnerStyle.
 */
public class BallPulseFooter extends SimpleComponent implements RefreshFooter {
    public int normalColor;
    public int animatingColor;
    public boolean normalColorSet;
    public boolean animatingColorSet;
    public long startTime;
    public boolean animating;
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ImageFitMode spinnerStyle = ImageFitMode.DEFAULT;
    public int spacing;

    public BallPulseFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // ImageFitMode.VALUES is in the order of SpinnerStyle.values (ordinals 0..4).
        for (int i = 0; i < ImageFitMode.VALUES.length; i++) {
            if (ImageFitMode.VALUES[i] == spinnerStyle) {
                return SpinnerStyle.values[i];
            }
        }
        return SpinnerStyle.Translate;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Three balls and two gaps fit the shorter side: for 300 x 60 with spacing 6, radius is
        // (60 - 12) / 6 = 8.
        float radius = (Math.min(width, height) - spacing * 2) / 6f;
        // The left ball's centre is one diameter plus a gap left of the middle: 150 - (16 + 6) =
        // 128, so the balls sit at 128, 150 and 172.
        float x = width / 2f - (radius * 2 + spacing);
        float y = height / 2f;
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each ball pulses over 750 ms, 120 ms after the one before it.
            long time = now - startTime - 120L * (i + 1);
            float percent = time > 0 ? (time % 750) / 750f : 0f;
            percent = interpolator.getInterpolation(percent);
            canvas.save();
            canvas.translate(x + (radius * 2 + spacing) * i, y);
            // Scale falls from 1 at percent 0 to 0.3 at 0.5, then the second formula climbs from
            // 0.3 back to 1.0 at percent 1, so the pulse has no jump.
            if (percent < 0.5f) {
                float scale = 1 - percent * 2 * 0.7f;
                canvas.scale(scale, scale);
            } else {
                float scale = percent * 2 * 0.7f - 0.4f;
                canvas.scale(scale, scale);
            }
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
        if (animating) {
            invalidate();
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // A repeated start keeps the running animation and its start time.
        if (animating) {
            return;
        }
        invalidate();
        animating = true;
        startTime = System.currentTimeMillis();
        paint.setColor(animatingColor);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        animating = false;
        startTime = 0L;
        paint.setColor(normalColor);
        // Returning 0 asks the layout for no extra delay before it finishes.
        return 0;
    }
}
