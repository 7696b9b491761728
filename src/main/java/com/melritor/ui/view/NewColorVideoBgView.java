/*
 * Paints the backdrop behind the sibling replay view found as R.id.colorVideo. It fills a
 * background color (a darker one in dark mode), then draws bgBitmap, the overlay and the sun faded
 * in by alpha, then videoBitmap and a white square faded out by 255 minus alpha. Positions follow
 * the sibling: colorVideoTopMargin and sunY come from its computeTopMargin, and the square also
 * moves down by the share's layout topOffset. animateSun drives alpha with an 800 ms animator and
 * reports progress to a weakly held callback; the view tag marks a running animation. Without the
 * sibling or its ColorShare, onDraw paints nothing.
 */
package com.melritor.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.common.AnalyticsManager;
import com.gardebex.free_diy.view.ColorShare;
import com.gardebex.free_diy.view.StringUtils;

import java.lang.ref.WeakReference;

public class NewColorVideoBgView extends AppCompatImageView {
    public Bitmap bgBitmap, sunBitmap, videoBitmap, overlayBitmap;
    public Paint bitmapPaint, rectPaint;
    /**
     * alpha is the crossfade level for the paints, 0 to 255; at 0 the video frame and square are
     * fully opaque, and the overlay and sun are invisible.
     */
    public int colorVideoTopMargin, alpha = 0;
    public int sunX, sunY, transX;
    public int headHeight;
    public String bgColor = "#EDF8FF";
    public boolean sunVisible = false;
    public float rectOffset, rectWidth;
    public RectF rect;

    public NewColorVideoBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 60 dp rounded to pixels, for example density 2.75 gives (int) 165.5 = 165;
        // shrinkTopMargin stops lowering the margin once it is no longer above this value.
        headHeight =
                (int)
                        (60 * getContext().getResources().getDisplayMetrics().density
                                + 0.5f);
        if (AnalyticsManager.isDarkMode(getContext())) {
            bgColor = "#2E2E33";
        }
        rect = new RectF();
        rectPaint = new Paint();
        rectPaint.setColor(Color.WHITE);
        bitmapPaint = new Paint();
    }

    private NewColorVideoView getColorVideoView() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            View viewById = ((ViewGroup) parent).findViewById(R.id.colorVideo);
            if (viewById instanceof NewColorVideoView) {
                return (NewColorVideoView) viewById;
            }
        }
        return null;
    }

    /**
     * Fades topDescView out and slides it down as progress rises; progress 0.5, factor 2 and
     * height 100 give alpha 0.5 and translationY 100. Nothing changes until the view has been
     * measured.
     */
    public final void setViewProgress(float progress, float factor, View topDescView) {
        float alpha = 1 - progress;
        int measuredHeight = topDescView.getMeasuredHeight();
        if (measuredHeight == 0) {
            return;
        }
        topDescView.setAlpha(alpha);
        topDescView.setTranslationY(measuredHeight * progress * factor);
    }

    public final void animateSun(int startValue, int endValue, AnimationCallback listener, boolean visible) {
        // The tag doubles as a running flag, so a call made while an animation runs is ignored;
        // isAnimating reads the same flag.
        if (getTag() != null) {
            return;
        }

        setTag(true);
        // Held weakly so the running animator does not keep the listener alive.
        WeakReference callbackRef = new WeakReference<>(listener);
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();

            AnimationCallback callback = (AnimationCallback) callbackRef.get();
            if (callback != null) {
                // The callback receives the value negated, so 128 arrives as -128.
                callback.onProgress(-(float) value);
            }

            // The animated value becomes the paint alpha that onDraw uses for the crossfade.
            alpha = value;
            ViewCompat.postInvalidateOnAnimation(this);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            // Cancelling triggers onAnimationCancel and then onAnimationEnd; because callbackRef
            // is cleared on the first pass, onFinish reaches the callback only once.
            private void finish() {
                AnimationCallback callback = (AnimationCallback) callbackRef.get();
                if (callback != null) {
                    callback.onFinish();
                }

                callbackRef.clear();
                // sunVisible changes only when the animation stops, not when it starts.
                sunVisible = visible;
                setTag(null);
            }
        });
        animator.start();
    }

    public boolean isAnimating() {
        return getTag() != null;
    }

    public float getTransXWithWidth() {
        return transX;
    }

    /**
     * Gives the bottom edge of the video frame in this view, refreshing the margin first; returns
     * 0 when there is no frame.
     */
    public float getTransYWithHeight() {
        if (videoBitmap == null) {
            return 0;
        }
        updateTopMargin();
        AnalyticsManager.log(
                "dev",
                "colorVideoTopMargin "
                        + colorVideoTopMargin
                        + " videoImg "
                        + videoBitmap.getHeight());
        return colorVideoTopMargin + videoBitmap.getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        NewColorVideoView colorVideoView = getColorVideoView();
        if (colorVideoView == null) {
            return;
        }
        ColorShare colorShare = colorVideoView.getColorShare();
        if (colorShare == null) {
            return;
        }
        // A sunY of 0 means not yet computed, so it is derived once from the sibling using the
        // sun's width.
        if (sunY == 0 && sunBitmap != null) {
            NewColorVideoView colorVideoView1 = getColorVideoView();
            if (colorVideoView1 != null) {
                sunY = colorVideoView1.computeTopMargin((float) sunBitmap.getWidth());
            }
        }
        //绘制融合bg
        bitmapPaint.setAlpha(alpha);
        float progressY = colorShare.layoutInfo.topOffset;
        canvas.drawColor(Color.parseColor(bgColor));
        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, 0, 0, null);
        }
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, 0, 0, bitmapPaint);
        }
        // A margin of 0 is treated as not yet computed and is filled from the sibling.
        if (colorVideoTopMargin == 0) {
            updateTopMargin();
        }
        //绘制太阳
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, sunX, sunY - 5, bitmapPaint);
        }
        //绘制视频
        bitmapPaint.setAlpha(255 - alpha);
        if (videoBitmap != null) {
            canvas.drawBitmap(videoBitmap, transX, colorVideoTopMargin, bitmapPaint);
        }

        //绘制矩形
        rectPaint.setAlpha(255 - alpha);
        float left = transX + rectOffset;
        float top = colorVideoTopMargin + rectOffset;
        // A square of side rectWidth, inset by rectOffset from the frame's corner and lowered by
        // progressY; transX 20, margin 100, offset 10, width 50 and progressY 30 give (30, 140,
        // 80, 190).
        rect.set(left, top + progressY, left + rectWidth, top + rectWidth + progressY);
        canvas.drawRect(rect, rectPaint);
    }

    /**
     * Covers the video frame with the Lottie view. The cast requires sunAnim to sit in a
     * ConstraintLayout.
     */
    public void setSunPosition(LottieAnimationView sunAnim) {
        if (videoBitmap == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params =
                (ConstraintLayout.LayoutParams) sunAnim.getLayoutParams();
        params.height = videoBitmap.getHeight();
        params.width = videoBitmap.getWidth();
        params.topMargin = colorVideoTopMargin;
        params.leftMargin = transX;
        sunAnim.setLayoutParams(params);
    }

    public void shrinkTopMargin() {
        // Each call moves the frame up 10 px, both here and in the sibling's offsetY. With margin
        // 172 and headHeight 165, one call gives 162 and later calls do nothing, so the margin can
        // end up to 9 px below headHeight.
        if (colorVideoTopMargin > headHeight) {
            NewColorVideoView colorVideoView = getColorVideoView();
            if (colorVideoView != null) {
                colorVideoView.offsetY -= 10;
            }
            colorVideoTopMargin -= 10;
            StringUtils.appendAndLog(
                    StringUtils.builder("tempMargin = ")
                            .append(colorVideoTopMargin)
                            .append(" mHeadHeight "),
                    headHeight,
                    "dev");
        }
    }

    /**
     * Uses the sibling's current offsetY and scale with the frame width; leaves the margin as it
     * is when there is no frame or no sibling.
     */
    public final void updateTopMargin() {
        if (videoBitmap == null) {
            return;
        }
        NewColorVideoView colorVideoView = getColorVideoView();
        if (colorVideoView != null) {
            colorVideoTopMargin =
                    colorVideoView.computeTopMargin((float) videoBitmap.getWidth());
        }
    }

    /**
     * Receives animateSun's negated values on each frame and one finish call when the animation
     * stops.
     */
    public interface AnimationCallback {
        void onProgress(float v);

        void onFinish();
    }
}
