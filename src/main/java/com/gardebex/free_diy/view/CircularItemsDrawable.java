/*
 * Lays its children out as identical slots at the top of a square area. It then draws each child
 * rotated about the centre, so N children are spread evenly around a circle.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CircularItemsDrawable extends AnimationSet {
    @Override
    public final void drawItems(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            final AnimatorNode item = getChildAt(i);
            final int saved = canvas.save();
            // The angle is computed with integer division: with 8 children, child 3 turns 3*360/8
            // = 135 degrees. save and restoreToCount stop each rotation from adding to the next.
            canvas.rotate(i * 360 / getChildCount(), getBounds().centerX(), getBounds().centerY());
            item.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect square = AnimatorNode.squareBounds(bounds);
        int left;
        int right;
        int size;
        // Slots shrink as children are added. A 360-pixel square with 10 children gives
        // PI*360/3.6/10 ≈ 31, so each slot is 62 pixels wide and 62 tall, measured from the top.
        size = (int) (Math.PI * square.width() / 3.6f / getChildCount());
        left = square.centerX() - size;
        right = square.centerX() + size;
        for (int i = 0; i < getChildCount(); i++) {
            AnimatorNode item = getChildAt(i);
            item.layout(left, square.top, right, square.top + size * 2);
        }
    }
}
