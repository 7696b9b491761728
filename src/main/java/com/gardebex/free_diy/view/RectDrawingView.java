/*
 * Draws the inherited rect with the given paint, and does nothing when rect is null.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class RectDrawingView extends DrawableShape {
    @Override
    public final void draw(Canvas canvas, Paint paint) {
        Rect rect = this.rect;
        if (rect != null) {
            canvas.drawRect(rect, paint);
        }
    }
}
