/*
 * Turns raw touch events into gestures for an image view whose transform belongs to subclasses:
 * tap, double tap, long press or slide, one- or two-finger panning, pinch zoom, fling, and an
 * animated return into the scale limits. touchMode drives a small state machine (-1 idle,
 * TOUCH_EVENT_DOWN, TOUCH_ZOOM, TOUCH_EVENT_SCROLL) that each event reads and updates, while
 * longPressed, downX and downY carry the gesture across events. Results are reported only through
 * the abstract callbacks such as scrollBy, scaleAt, onTap and onLongPress. Fling and scale return
 * run as runnables reposted every 10 ms until they finish.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.SharedPrefs;

public abstract class NewColorBaseTouchView extends AppCompatImageView {
    public final PointF lastMidPoint = new PointF();
    public final PointF midPoint = new PointF();
    public final Handler handler;
    /**
     * Starts as true, but the constructor replaces it with the stored preference; when true, a
     * single finger never pans and panning follows the two-finger midpoint.
     */
    public boolean moveWithTwoFingers = true;
    public VelocityTracker velocityTracker;
    public FlingRunnable flingRunnable;
    /**
     * -1 means no gesture is being tracked; the other values are the TOUCH_ constants declared
     * below.
     */
    public int touchMode = -1;
    /**
     * Field initializers run after the superclass constructor, so getContext() is already valid
     * here.
     */
    public boolean slidingEnabled = SharedPrefs.getBoolean(getContext(), "sliding_color", false);
    public float lastSpan;

    public boolean longPressed;
    public final Runnable longPressTask;
    /**
     * Holds the start of the gesture, but once scrolling or long-pressed it holds the previous
     * move position instead.
     */
    public float downX;
    public float downY;
    public long downTime;
    /**
     * Wall-clock time of the last tap, compared against the next tap to detect a double tap.
     */
    public long lastClickTime;

    public NewColorBaseTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewColorBaseTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        moveWithTwoFingers = SharedPrefs.getBoolean(getContext(), "MOVE_WITH_TWO_FINGERS", false);
        handler = new Handler(Looper.getMainLooper());
        // Fires when the finger stays down without scrolling or zooming
        longPressTask = new Runnable() {
            @Override
            public void run() {
                // The check skips the callback when a move already reported the long press or the
                // gesture has become a zoom or scroll.
                if (!longPressed && touchMode == TOUCH_EVENT_DOWN) {
                    longPressed = true;
                    onLongPress();
                }
            }
        };
    }

    /**
     * Distance between the first two pointers; (0,0) and (30,40) give 50. The event must carry at
     * least two pointers.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes the centre of the first two pointers into point without allocating; (10,20) and
     * (30,60) give (20,40).
     */
    public static void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private static final int TOUCH_EVENT_DOWN = 0;
    private static final int TOUCH_ZOOM = 1;
    private static final int TOUCH_EVENT_SCROLL = 2;

    /**
     * Called on a move when sliding is enabled; its result becomes longPressed, so true sends the
     * rest of the gesture to onGestureScroll.
     */
    public abstract boolean startSlide(float downX, float downY);

    public abstract void onLongPressEnd();

    public abstract void scrollBy(float distanceX, float distanceY);

    public abstract void onGestureScroll(float scrollX, float scrollY,
                                            float downX, float downY, float currentX, float currentY);

    public abstract void scaleAt(float scale, float focusX, float focusY);

    public abstract RectF getBitmapRect();

    public abstract float getScaleMatrixScaleX();

    public abstract boolean onTap(int downX, int downY);

    public abstract void onDoubleTap(int downX, int downY);

    public abstract void onLongPress();

    public abstract float getMaxScale();

    public abstract float getMinScale();

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            default:
                return false;
            case MotionEvent.ACTION_DOWN: {
                touchMode = TOUCH_EVENT_DOWN;
                // A fresh tracker is obtained on every down; any previous one is recycled first.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = VelocityTracker.obtain();
                // A new touch stops any running fling; forceFinished makes the fling's next run
                // return at once.
                if (flingRunnable != null) {
                    flingRunnable.scroller.forceFinished(true);
                    flingRunnable = null;
                }
                downX = event.getX();
                downY = event.getY();
                downTime = event.getDownTime();
                // Arms the long press for 100 ms; a zoom, scroll start, pointer up, up or cancel
                // removes it.
                handler.postDelayed(longPressTask, 100);
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                touchMode = TOUCH_ZOOM;
                handler.removeCallbacks(longPressTask);
                lastSpan = spacing(event);
                // Both midpoints start equal, so the first two-finger move pans by zero.
                midPoint(midPoint, event);
                midPoint(lastMidPoint, event);
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // If the pinch left the scale outside the limits, it is animated back to the
                // nearest limit around the last midpoint.
                if (getScaleMatrixScaleX() < getMinScale()) {
                    post(new ScaleRunnable(getMinScale(), midPoint.x, midPoint.y));
                }
                if (getScaleMatrixScaleX() > getMaxScale()) {
                    post(new ScaleRunnable(getMaxScale(), midPoint.x, midPoint.y));
                }
                handler.removeCallbacks(longPressTask);
                // Back to idle: the finger still down neither pans nor taps until the next
                // ACTION_DOWN.
                touchMode = -1;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (touchMode == TOUCH_EVENT_SCROLL && velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // The units are pixels per 600 ms, and the Scroller reads its velocity as
                    // pixels per second, so the fling is shorter than a per-second velocity would
                    // give.
                    velocityTracker.computeCurrentVelocity(600);
                    float velocityX = velocityTracker.getXVelocity();
                    float velocityY = velocityTracker.getYVelocity();
                    flingRunnable = new FlingRunnable(getContext());
                    RectF drawRect = getBitmapRect();
                    // The fling runs in negated bitmap-offset space, so the velocity is negated
                    // too; lastX and lastY start at the same point, so the first step is a pure
                    // delta.
                    int left = Math.round(-drawRect.left);
                    int top = Math.round(-drawRect.top);
                    flingRunnable.lastX = left;
                    flingRunnable.lastY = top;
                    int maxLeft, maxTop;
                    int minLeft, minTop;
                    // The bounds span nearly the whole int range, so the Scroller itself never
                    // clamps the fling.
                    maxLeft = maxTop = 2147483647;
                    minLeft = minTop = -2147483647;
                    flingRunnable.scroller.fling(left, top, (int) -velocityX, (int) -velocityY, minLeft, maxLeft, minTop, maxTop);

                    post(flingRunnable);
                }
                // Still being in TOUCH_EVENT_DOWN means no scroll or zoom happened, so this counts
                // as a tap; a long press that never moved also lands here.
                if (touchMode != TOUCH_EVENT_SCROLL && touchMode != TOUCH_ZOOM && touchMode != -1) {
                    onTap((int) downX, (int) downY);
                    long clickTime = System.currentTimeMillis();
                    // Two taps within 250 ms make a double tap; ups at 1000 and 1200 ms differ by
                    // 200. Both taps of the pair were already reported through onTap.
                    if (Math.abs(clickTime - lastClickTime) <= 250) {
                        onDoubleTap((int) downX, (int) downY);
                    }
                    lastClickTime = clickTime;
                }
                if (longPressed) {
                    // A long press that turned into a scroll does not receive onLongPressEnd.
                    if (touchMode != TOUCH_EVENT_SCROLL) {
                        onLongPressEnd();
                    }
                }
                touchMode = -1;
                handler.removeCallbacks(longPressTask);
                longPressed = false;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!longPressed && touchMode == TOUCH_EVENT_DOWN) {
                    if (slidingEnabled) {
                        // With sliding enabled, any move more than one pixel in any direction
                        // starts a slide.
                        if (Math.abs(event.getX() - downX) <= 1 && Math.abs(event.getY() - downY) <= 1) {
                            longPressed = false;
                        } else {
                            longPressed = startSlide(downX, downY);
                        }
                    } else {
                        float distanceX = Math.abs(event.getX() - downX);
                        float distanceY = Math.abs(event.getY() - downY);
                        // Without sliding, a long press means holding nearly still: within 30 px
                        // on both axes and at least 100 ms after down, so being 12 px off after
                        // 150 ms counts. This can fire before the posted task does.
                        longPressed = distanceX <= 30 && distanceY <= 30 && event.getEventTime() - downTime >= 100;
                    }
                    if (longPressed && touchMode != TOUCH_EVENT_SCROLL && touchMode != TOUCH_ZOOM) {
                        // The posted task is removed so onLongPress is reported only once.
                        handler.removeCallbacks(longPressTask);
                        onLongPress();
                    }
                }
                if (touchMode == TOUCH_ZOOM) {
                    if (event.getPointerCount() < 2) {
                        return false;
                    }
                    if (event.getPointerCount() < 2) {
                        return false;
                    }
                    // Panning uses how far the midpoint moved since the last event; with
                    // two-finger moving off, midPoint is not updated here and the zoom pivot stays
                    // where the pinch started.
                    if (moveWithTwoFingers) {
                        midPoint(midPoint, event);
                        float scrollX = midPoint.x - lastMidPoint.x;
                        float scrollY = midPoint.y - lastMidPoint.y;
                        scrollBy(scrollX, scrollY);
                        midPoint(lastMidPoint, event);
                    }
                    // The scale is relative to the previous event: a span going from 100 to 120
                    // gives scaleAt(1.2), and 120 becomes the new baseline.
                    float scale = spacing(event) / lastSpan;
                    scaleAt(scale, midPoint.x, midPoint.y);
                    lastSpan = spacing(event);
                } else if (touchMode == TOUCH_EVENT_DOWN || touchMode == TOUCH_EVENT_SCROLL) {
                    float moveX = event.getX();
                    float moveY = event.getY();
                    // After a long press, moves go to onGestureScroll with the offset from the
                    // previous position instead of panning.
                    if (longPressed && touchMode != TOUCH_EVENT_SCROLL) {
                        onGestureScroll(moveX - downX, moveY - downY, downX, downY, event.getX(), event.getY());
                    } else {
                        float deltaX = moveX - downX;
                        float deltaY = moveY - downY;
                        if (touchMode == TOUCH_EVENT_SCROLL) {
                            scrollBy(deltaX, deltaY);
                            downX = moveX;
                            downY = moveY;
                        } else {
                            // A single finger must move 15 px on one axis before panning starts,
                            // so (16, 3) starts it; with two-finger moving enabled it never
                            // starts.
                            if (Math.abs(deltaX) >= 15 || Math.abs(deltaY) >= 15) {
                                if (!moveWithTwoFingers) {
                                    handler.removeCallbacks(longPressTask);
                                    touchMode = TOUCH_EVENT_SCROLL;
                                    scrollBy(deltaX, deltaY);
                                    downX = moveX;
                                    downY = moveY;
                                }
                            }
                        }
                    }
                    // Every move is fed to the tracker so ACTION_UP can compute the fling
                    // velocity.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                    // Once scrolling or long-pressed, downX and downY track the last move
                    // position, so every delta is relative to the previous event.
                    if (touchMode == TOUCH_EVENT_SCROLL || longPressed) {
                        downX = moveX;
                        downY = moveY;
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE: {
                // A cancelled gesture ends without any fling or tap callbacks.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                handler.removeCallbacks(longPressTask);
                return true;
            }
        }
    }

    public void setEnableTwoFingerMovePic(boolean enable) {
        moveWithTwoFingers = enable;
    }

    public void setSlidingEnable(boolean slidingEnable) {
        slidingEnabled = slidingEnable;
    }

    public final class FlingRunnable implements Runnable {
        public final Scroller scroller;
        public int lastX;
        public int lastY;

        public FlingRunnable(Context context) {
            scroller = new Scroller(context);
        }

        @Override
        public final void run() {
            // Stops once the Scroller has finished on its own or was force-finished by a new
            // touch.
            if (scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                // Scroller positions are negated offsets, so the step is reversed: lastX 100
                // moving to newX 120 scrolls by -20.
                float scrollX = lastX - newX;
                float scrollY = lastY - newY;
                scrollBy(scrollX, scrollY);
                lastX = newX;
                lastY = newY;
                postDelayed(this, 10L);
            }
        }
    }

    public final class ScaleRunnable implements Runnable {
        public float currentScale;
        public final float targetScale;
        public final float pivotX;
        public final float pivotY;

        public ScaleRunnable(float scale, float pivotX, float pivotY) {
            targetScale = scale;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            // The per-frame factor is 1.07 when growing toward the target and 0.93 when shrinking.
            if (getScaleMatrixScaleX() < targetScale) {
                currentScale = 1.07f;
            }

            if (getScaleMatrixScaleX() > targetScale) {
                currentScale = 0.93f;
            }

        }

        @Override
        public final void run() {
            scaleAt(currentScale, pivotX, pivotY);
            float currentTargetScale = getScaleMatrixScaleX();
            // Reposts while the scale is still short of the target in the step's direction. Once
            // it reaches or passes the target, one correcting factor of target / current lands on
            // it: for a target of 1.0, 0.9 goes to 0.963, then 1.030, then a factor of 1 / 1.030 ≈
            // 0.971.
            if ((!(currentScale > 1.0F) || !(currentTargetScale < targetScale)) && (!(currentScale < 1.0F) || !(currentTargetScale > targetScale))) {
                scaleAt(targetScale / currentTargetScale, pivotX, pivotY);
            } else {
                postDelayed(this, 10L);
            }
        }
    }
}
