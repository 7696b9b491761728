/*
 * Turns raw touch events into drag, pinch-zoom, long-press, tap and fling calls. Every call is
 * made on this view cast to DiyTouchView, so a subclass must be one. A small mode state drives the
 * switch: -1 idle, 0 pressed but not yet moving, 1 zooming, 2 dragging. When a drag is released,
 * FlingRunnable keeps posting moves every 10 ms. When one of two fingers lifts and the scale has
 * left the subclass's bounds, a ScaleAnimator brings it back.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.Scroller;

public abstract class BaseColorTouchView extends BaseView implements TouchHandler {
    /**
     * The current fling, stopped by the next press.
     */
    public FlingRunnable flingRunnable;
    public boolean isLongPress;
    /**
     * Finger distance at the previous zoom step. Each move reports its ratio to this value.
     */
    public float lastSpacing;
    public VelocityTracker velocityTracker;
    /**
     * Holds the down point at first. Once dragging or long-pressing it follows the last reported
     * point, so the deltas become incremental.
     */
    public float downX = 0;
    public float downY = 0;
    public long downTime = 0;
    public long lastClickTime = 0;
    public final int modeNone = -1;
    public final int modeZoom = 1;
    public final int modeDrag = 2;
    public int mode = modeNone;
    /**
     * Pinch centre, fixed when the second finger lands and used as the pivot for both zoom and
     * snap-back.
     */
    public final PointF midPoint = new PointF();

    /**
     * Distance between pointers 0 and 1, so the event must have two pointers. For example, (0, 0)
     * and (30, 40) give 50.
     */
    public static float getSpacing(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float f = event.getX(1) - event.getX(0);
        double f2 = event.getY(1) - event.getY(0);
        return (float) Math.sqrt((f2 * f2) + (f * f));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Masking removes the pointer index, so cases 5 and 6 match for any finger. The cases
        // follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel, 4 outside, 5 pointer down and 6
        // pointer up.
        int action = motionEvent.getAction() & 255;
        int i = modeDrag;
        int i2 = modeZoom;
        int i3 = modeNone;
        PointF pointF = midPoint;
        switch (action) {
            case 0: {
                // 0 is the unnamed pressed state between idle and dragging.
                mode = 0;
                // Recycled on up, cancel and outside events.
                velocityTracker = android.view.VelocityTracker.obtain();
                FlingRunnable flingRunnable = this.flingRunnable;
                // Force-finishing makes a FlingRunnable that is still posted return at once, so a
                // new press stops the glide.
                if (flingRunnable != null) {
                    flingRunnable.mScroller.forceFinished(true);
                }
                this.flingRunnable = null;
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.downTime = motionEvent.getDownTime();
                return true;
            }
            case 1: {
                if (mode == i) {
                    ((DiyTouchView) this).onTouchUp();
                    VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(motionEvent);
                        // Velocity is measured in pixels per 600 ms.
                        velocityTracker.computeCurrentVelocity(600);
                        float f = velocityTracker.getXVelocity();
                        float f2 = velocityTracker.getYVelocity();
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        FlingRunnable flingRunnable2 = new FlingRunnable(context, motionEvent.getX(), motionEvent.getY());
                        this.flingRunnable = flingRunnable2;
                        Scroller scroller = flingRunnable2.mScroller;
                        // The velocity is negated, and run reports the last position minus the
                        // current one, so the signs cancel. A rightward velocity drives the
                        // scroller from 0 to -20, which gives onMove(20, ...) in the finger's
                        // direction. The bounds leave the fling unlimited.
                        scroller.fling(0, 0, (int) (-f), (int) (-f2), -Integer.MAX_VALUE, Integer.MAX_VALUE, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                        post(flingRunnable2);
                    }
                }
                // Only state 0 passes this test, so a press that never became a drag or zoom
                // reports onTouchDown at the stored down point.
                if (mode != i && mode != i2 && mode != i3) {
                    ((DiyTouchView) this).onTouchDown((int) this.downX, (int) this.downY);
                    long currentTimeMillis = System.currentTimeMillis();
                    Math.abs(currentTimeMillis - this.lastClickTime);
                    this.lastClickTime = currentTimeMillis;
                }
                // A long press that did not turn into a drag also gets onTouchCancel, after the
                // onTouchDown above.
                if (this.isLongPress && mode != i) {
                    ((DiyTouchView) this).onTouchCancel();
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                mode = i3;
                this.isLongPress = false;
                return true;
            }
            case 2: {
                // Detection stops once the flag is set, so onLongPress fires at most once per
                // press.
                if (!this.isLongPress) {
                    float f3 = this.downX;
                    float f4 = this.downY;
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    long j = this.downTime;
                    long eventTime = motionEvent.getEventTime();
                    float abs = Math.abs(x - f3);
                    float abs2 = Math.abs(y - f4);
                    this.isLongPress = false;
                    // held nearly still for at least 300 ms
                    if (abs <= 10.0f && abs2 <= 10.0f && eventTime - j >= 300L) {
                        this.isLongPress = true;
                    }
                    if (this.isLongPress && mode != i && mode != i2) {
                        ((DiyTouchView) this).onLongPress();
                    }
                }
                int i4 = mode;
                if (i4 == i2) {
                    // With a finger gone the spacing ratio cannot be computed, so the event is
                    // declined.
                    if (motionEvent.getPointerCount() < 2) {
                        return false;
                    }
                    float spacing = getSpacing(motionEvent);
                    ((DiyTouchView) this).onScroll(spacing / lastSpacing, pointF.x, pointF.y);
                    lastSpacing = spacing;
                } else if (i4 == 0 || i4 == i) {
                    float x2 = motionEvent.getX();
                    float y2 = motionEvent.getY();
                    if (this.isLongPress && mode != i) {
                        ((DiyTouchView) this).onScaleRotate(x2 - this.downX, y2 - this.downY, this.downX, this.downY, motionEvent.getX(), motionEvent.getY());
                        // While scaling or rotating, the down point follows the finger, so each
                        // move reports only the delta since the last event.
                        this.downX = x2;
                        this.downY = y2;
                    } else {
                        float f5 = x2 - this.downX;
                        float f6 = y2 - this.downY;
                        if (mode == i) {
                            ((DiyTouchView) this).onMove(f5, f6, motionEvent.getX(), motionEvent.getY());
                            this.downX = x2;
                            this.downY = y2;
                        } else if (Math.abs(f5) >= 15.0f || Math.abs(f6) >= 15.0f) {
                            mode = i;
                            ((DiyTouchView) this).onMove(f5, f6, motionEvent.getX(), motionEvent.getY());
                            this.downX = x2;
                            this.downY = y2;
                        }
                    }
                    // Samples are added only while pressed or dragging, and the fling velocity at
                    // release is computed from them.
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.addMovement(motionEvent);
                    }
                }
                return true;
            }
            case 3:
            case 4: {
                // Cancel and outside events release the tracker and consume the event.
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                }
                this.velocityTracker = null;
                return true;
            }
            case 5: {
                // A second finger switches to zoom from any state and stores the spacing and
                // midpoint baselines.
                mode = i2;
                lastSpacing = getSpacing(motionEvent);
                Intrinsics.checkNotNullParameter(pointF, "point");
                pointF.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
                return true;
            }
            case 6:
                // Snap-back aims at the subclass's limits. Mode then goes idle, so moves of the
                // remaining finger reach no drag or zoom branch until the next press.
                if (getScaleMatrixScaleX() < getMinScale()) {
                    post(new ScaleAnimator(getMinScale(), pointF.x, pointF.y));
                }
                if (getScaleMatrixScaleX() > getMaxScale()) {
                    post(new ScaleAnimator(getMaxScale(), pointF.x, pointF.y));
                }
                mode = i3;
                return true;
            default:
                return false;
        }
    }

    /**
     * The upper and lower bounds for snap-back, and the current scale they are compared with, all
     * come from the subclass.
     */
    public abstract float getMaxScale();

    /**
     * Replays a Scroller fling as a series of moves, all reported at the release point mX, mY.
     */
    public final class FlingRunnable implements Runnable {
        public final float mX;
        public final float mY;
        /**
         * Both start at 0 to match the fling's origin at 0, 0.
         */
        public int mLastFlingX;
        public int mLastFlingY;
        public FlingRunnable(Context context, float f, float f2) {
            this.mX = f;
            this.mY = f2;
            this.mScroller = new Scroller(context);
        }

        @Override
        public final void run() {
            Scroller scroller = this.mScroller;
            // A force-finished scroller ends the chain here.
            if (scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int i = scroller.getCurrX();
                int i2 = scroller.getCurrY();
                ((DiyTouchView) BaseColorTouchView.this).onMove((float) this.mLastFlingX - i, (float) this.mLastFlingY - i2, this.mX, this.mY);
                this.mLastFlingX = i;
                this.mLastFlingY = i2;
                // Re-posts itself every 10 ms for as long as the scroller still computes an
                // offset.
                BaseColorTouchView.this.postDelayed(this, 10L);
            }
        }

        public final Scroller mScroller;
    }

    /**
     * Steps the scale toward a target by a fixed factor every 10 ms, then corrects once at the
     * end.
     */
    public final class ScaleAnimator implements Runnable {
        public float mScaleFactor;
        public final float mTargetScale;
        public final float x;
        public final float y;

        public ScaleAnimator(float f, float f2, float f3) {
            this.mTargetScale = f;
            this.x = f2;
            this.y = f3;
            // 1.07 grows toward a larger target, and 0.93 shrinks toward a smaller one.
            if (BaseColorTouchView.this.getScaleMatrixScaleX() < f) {
                this.mScaleFactor = 1.07f;
            }
            if (BaseColorTouchView.this.getScaleMatrixScaleX() > f) {
                this.mScaleFactor = 0.93f;
            }
        }

        @Override
        public final void run() {
            float f = this.mScaleFactor;
            BaseColorTouchView baseColorTouchView = BaseColorTouchView.this;
            DiyTouchView diyTouchView = (DiyTouchView) baseColorTouchView;
            diyTouchView.onScroll(f, this.x, this.y);
            float scaleMatrixScaleX = baseColorTouchView.getScaleMatrixScaleX();
            float f2 = this.mTargetScale;
            // step until the target is passed, then land exactly on it
            if ((f <= 1.0f || scaleMatrixScaleX >= f2) && (f >= 1.0f || scaleMatrixScaleX <= f2)) {
                // The last factor is the target over the current scale. If onScroll multiplies the
                // scale, the steps from 0.9 toward 1.0 give 0.963 and then 1.030, followed by a
                // final factor of 1.0 / 1.030.
                diyTouchView.onScroll(f2 / scaleMatrixScaleX, this.x, this.y);
            } else {
                baseColorTouchView.postDelayed(this, 10L);
            }
        }
    }

    public abstract float getMinScale();

    public abstract float getScaleMatrixScaleX();

    public BaseColorTouchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BaseColorTouchView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
