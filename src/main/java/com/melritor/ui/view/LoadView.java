/*
 * Draws a circular loading indicator: a full ring in the background color with a 70-degree arc in
 * the progress color on top, starting at startAngle. Colors and stroke width come from styled
 * attributes, with defaults when an attribute is absent. An infinitely repeating animator runs
 * values from -90 to 270 degrees, one full turn starting at the top, over 1200 ms and hands them
 * to a listener built with this view. The animator is started in the constructor, cancelled on
 * detach and started again on reattach.
 */
package com.melritor.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.Styleable;
import com.gardebex.free_diy.view.LoadViewUpdateListener;
import com.gardebex.free_diy.view.AndroidLogger;

public class LoadView extends AutoFitImageView {
    public static final int DEFAULT_STYLE_ATTR;
    public final Paint bgPaint;
    public final Paint progressPaint;
    public final float progressWidth;
    public float startAngle;
    public RectF arcRect;
    public ValueAnimator animator;

    static {
        DEFAULT_STYLE_ATTR = 0;
    }

    public LoadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.LoadView);
        int defaultBgColor = Color.parseColor("#DFDFDF");
        int bgColor = typedArray.getColor(Styleable.LoadView_bg_color, defaultBgColor);

        int defaultProgressColor = Color.parseColor("#FB4C6F");
        int progressColor = typedArray.getColor(Styleable.LoadView_progress_color, defaultProgressColor);

        // The default stroke is 5 dp rounded to whole pixels: at density 1.5 that is 7.5 + 0.5 =
        // 8, and at density 2 it is 10.5 truncated to 10.
        int defaultStroke = (int) (5 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        progressWidth = typedArray.getDimension(Styleable.LoadView_progress_width, defaultStroke);

        // The TypedArray must be recycled once reading is done; every value needed later is
        // already held in locals or in progressWidth.
        typedArray.recycle();

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(progressWidth);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        // Round caps give the moving arc rounded ends, and both paints share one stroke width so
        // the arc sits exactly over the ring.
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        animator = ValueAnimator.ofFloat(-90f, 270f);
        animator.setDuration(1200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new LoadViewUpdateListener(this));
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted guard keeps the first attach from restarting the animator the constructor
        // already started.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            AndroidLogger.i("dev", "loadView is clear");
            animator.cancel();
            // The animator is kept so that it is started again when the view is reattached.
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, 0, 360, false, bgPaint);
        canvas.drawArc(arcRect,startAngle,70,false,progressPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Strokes are centred on their path, so the oval is inset by half the stroke on each side;
        // a 100 px view with a 10 px stroke gets a 5 to 95 oval and the ring is not clipped.
        arcRect = new RectF(
                progressWidth / 2f,
                progressWidth / 2f,
                getWidth() - progressWidth / 2f,
                getHeight() - progressWidth / 2f
        );
    }
}
