/*
 * Places HANDLE_COUNT lights evenly on a circle whenever the view gets a size, and draws each
 * light from its handle's state. startMarquee runs an int animator over the handle indices and
 * passes each update to WheelMarqueeAnimatorListener, which is given the view and the handle
 * count. onDraw then shows each handle's activeBitmap or normalBitmap depending on its visible
 * flag. The handle list only exists after a size change, so startMarquee does nothing if it is
 * called before layout.
 */
package com.melritor.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.gardebex.free_diy.view.SelectionHandle;
import com.gardebex.free_diy.view.WheelMarqueeAnimatorListener;

import java.util.ArrayList;

/**
 * Ring of lights around the lucky wheel; startMarquee runs a dark window of five lights around it.
 */
public class WheelMarqueeControlView extends View {
    public static int companionValue;
    public static final int HANDLE_COUNT = 20;
    public final ArrayList<SelectionHandle> handles = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator marqueeAnimator;

    public WheelMarqueeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The handles are rebuilt on each size change, not added to. A view too small for the
        // radius inset by handleRadius is left with none, and startMarquee then returns at once.
        handles.clear();
        float radius = Math.min(w, h) / 2f - SelectionHandle.handleRadius;
        if (radius <= 0) {
            return;
        }
        for (int i = 0; i < HANDLE_COUNT; i++) {
            // The angle starts a quarter turn back, so light 0 sits at the top, and each step adds
            // 18 degrees. Because y grows downward, the ring runs clockwise. For example, in a 400
            // by 400 view light 0 is at (200, 200 - radius) and light 5 is at (200 + radius, 200).
            double angle = Math.PI * 2 * i / HANDLE_COUNT - Math.PI / 2;
            int x = (int) (w / 2f + radius * Math.cos(angle));
            int y = (int) (h / 2f + radius * Math.sin(angle));
            handles.add(new SelectionHandle(x, y, null, null));
        }
    }

    public void startMarquee() {
        if (handles.isEmpty()) {
            return;
        }
        if (marqueeAnimator != null) {
            // Any running marquee is cancelled first, so two animators never update the same
            // handles.
            marqueeAnimator.cancel();
        }
        // The value runs linearly from 0 to the handle count over 3 seconds, which is about 150 ms
        // per step with 20 handles.
        marqueeAnimator = ValueAnimator.ofInt(0, handles.size());
        marqueeAnimator.setInterpolator(new LinearInterpolator());
        marqueeAnimator.setDuration(3000);
        marqueeAnimator.addUpdateListener(new WheelMarqueeAnimatorListener(this, handles.size()));
        marqueeAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the marquee so that it no longer updates a view that has left the window.
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (SelectionHandle handle : handles) {
            // A handle with no bitmap for its current state is drawn as a filled circle across its
            // bounds, in one colour when visible and another when not.
            Bitmap bitmap = handle.visible ? handle.activeBitmap : handle.normalBitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, handle.bounds, null);
            } else {
                paint.setColor(handle.visible ? Color.rgb(255, 214, 0) : Color.rgb(96, 110, 140));
                canvas.drawCircle(handle.bounds.exactCenterX(), handle.bounds.exactCenterY(), handle.bounds.width() / 2f, paint);
            }
        }
    }
}
