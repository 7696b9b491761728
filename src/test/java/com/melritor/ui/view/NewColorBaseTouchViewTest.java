/*
 * Checks how the colouring canvas decodes raw MotionEvents into taps, pinch zooms, pans and
 * slides. The tests drive a recording subclass rather than a real picture. Each test builds events
 * with event(), feeds them to onTouchEvent in the order a finger would make them, then compares
 * the strings the overridden callbacks recorded.
 */
package com.melritor.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The colouring canvas turns touches into taps (fill a cell) and pinches (zoom about where the pinch began). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewColorBaseTouchViewTest {

    /**
     * Test canvas: onTap and scaleAt append a string to calls, and the other callbacks do nothing.
     * The bitmap rect is empty and the scale is fixed at 1 within a range of 1 to 6, so only the
     * gesture decoding decides what gets recorded.
     */
    static class Canvas extends NewColorBaseTouchView {
        final List<String> calls = new ArrayList<>();
        Canvas() { super(RuntimeEnvironment.getApplication(), null); }
        @Override public boolean startSlide(float x, float y) { return false; }
        @Override public void onLongPressEnd() { }
        @Override public void scrollBy(float dx, float dy) { }
        @Override public void onGestureScroll(float a, float b, float c, float d, float e, float f) { }
        @Override public void scaleAt(float scale, float x, float y) { calls.add("scale " + scale + " " + x + "," + y); }
        @Override public RectF getBitmapRect() { return new RectF(); }
        @Override public float getScaleMatrixScaleX() { return 1; }
        @Override public boolean onTap(int x, int y) { calls.add("tap " + x + "," + y); return true; }
        @Override public void onDoubleTap(int x, int y) { }
        @Override public void onLongPress() { }
        @Override public float getMaxScale() { return 6; }
        @Override public float getMinScale() { return 1; }
    }

    /**
     * Builds one MotionEvent with a pointer per point, where pointer ids equal array indexes.
     * Every event gets the same down time (0) and event time (10), so the view sees no time pass
     * between events.
     */
    private static MotionEvent event(int action, float[]... points) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        // The remaining arguments are metaState 0, buttonState 0, x and y precision 1, then
        // deviceId, edgeFlags, source and flags all 0.
        return MotionEvent.obtain(0, 10, action, points.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aTapFillsAtItsPointAndAPinchZoomsByTheSpanRatio() {
        Canvas canvas = new Canvas();
        canvas.onTouchEvent(event(MotionEvent.ACTION_DOWN, new float[]{40, 50}));
        // A down and up at the same point with no move between them must give exactly one tap, at
        // the down point.
        canvas.onTouchEvent(event(MotionEvent.ACTION_UP, new float[]{40, 50}));
        assertEquals(List.of("tap 40,50"), canvas.calls);

        canvas.calls.clear();
        float[] first = {100, 100};
        canvas.onTouchEvent(event(MotionEvent.ACTION_DOWN, first));
        // The second finger goes down at index 1, which is shifted into the action bits as Android
        // encodes pointer actions. The span is now 200 - 100 = 100.
        canvas.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), first, new float[]{200, 100}));
        // Moving the second finger to x 300 makes the span 200, twice the starting span.
        canvas.onTouchEvent(event(MotionEvent.ACTION_MOVE, first, new float[]{300, 100}));
        canvas.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), first, new float[]{300, 100}));
        canvas.onTouchEvent(event(MotionEvent.ACTION_UP, first));
        // Expects a single scale of 200 / 100 = 2.0. The focus is (150,100), the midpoint where
        // the pinch began, not the current midpoint (200,100). No tap is recorded for the pinch's
        // final up.
        assertEquals(List.of("scale 2.0 150.0,100.0"), canvas.calls);
    }

    @Test
    public void aSlowOneFingerDragPansThePictureOnceItPassesFifteenPixels() {
        List<String> scrolls = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override public void scrollBy(float dx, float dy) { scrolls.add("scroll " + dx + "," + dy); }
        };
        canvas.onTouchEvent(event(MotionEvent.ACTION_DOWN, new float[]{100, 100}));
        // Moves in 5-pixel steps to x = 105, 110, 115, 120.
        for (int x = 105; x <= 120; x += 5) {
            canvas.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[]{x, 100}));
        }
        canvas.onTouchEvent(event(MotionEvent.ACTION_UP, new float[]{120, 100}));
        // No pan happens at 5 or 10 pixels. The first pan comes at x 115 and carries the whole 15
        // pixels; after that each move pans by its own step (5). The drag also produces no tap.
        assertEquals(List.of("scroll 15.0,0.0", "scroll 5.0,0.0"), scrolls);
        assertEquals(List.of(), canvas.calls);
    }

    @Test
    public void withSlidingOnADragToTheLeftStartsASlide() {
        Canvas canvas = new Canvas() {
            @Override public boolean startSlide(float x, float y) { calls.add("slide " + (int) x + "," + (int) y); return true; }
        };
        canvas.setSlidingEnable(true);
        canvas.onTouchEvent(event(MotionEvent.ACTION_DOWN, new float[]{100, 100}));
        // A 10-pixel drag to the left, less than the 15 a pan needs, already starts a slide. The
        // slide is given the down point (100,100), not the current point.
        canvas.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[]{90, 100}));
        assertEquals(List.of("slide 100,100"), canvas.calls);
    }
}
