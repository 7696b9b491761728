package com.melritor.run;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/**
 * A finger on the screen: a touch at the centre of the view's drawn rectangle, sent through its window's root
 * (the activity's or the dialog's decor view), as a phone delivers it. A view of no size, under another view or
 * behind a listener that eats the touch gets nothing, as it gets nothing from a user.
 */
public final class Finger {
    private Finger() {
    }

    /** A tap: down, and up 50 ms later, at the view's centre; then the main looper runs what the tap posted. */
    public static void tap(View view) {
        press(view, view.getWidth() / 2f, view.getHeight() / 2f, 50);
    }

    /** A tap at a point of the view (its own coordinates), as on a bar that draws its tabs itself. */
    public static void tap(View view, float x, float y) {
        press(view, x, y, 50);
    }

    /** A finger held on the view's centre for the given time, then lifted. */
    public static void longPress(View view, long millis) {
        press(view, view.getWidth() / 2f, view.getHeight() / 2f, millis);
    }

    private static void press(View view, float inX, float inY, long millis) {
        // a finger reaches what the screen shows: the frame due since the last change (a dialog just opened, a
        // view just shown) is laid out and drawn first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View root = view.getRootView();
        int[] at = place(root, view);
        float x = at[0] + inX;
        float y = at[1] + inY;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view's top left in its window's root, where a finger's coordinates are counted from. */
    static int[] place(View root, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        return new int[]{at[0] - origin[0], at[1] - origin[1]};
    }
}
