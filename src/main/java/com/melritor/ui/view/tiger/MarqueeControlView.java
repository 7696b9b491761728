/*
 * Rebuilds a ring of lamp handles whenever the view resizes, spacing them evenly along a rectangle
 * inset by the handle radius. Each lamp is drawn lit or unlit according to its visible flag.
 */
package com.melritor.ui.view.tiger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gardebex.free_diy.view.SelectionHandle;

import java.util.ArrayList;

/**
 * 老虎机四周的跑马灯: 灯沿着View的边框均匀排列, 平时全暗, 亮(visible)或暗由动画切换.
 */
public class MarqueeControlView extends View {
    public final ArrayList<SelectionHandle> handles = new ArrayList<>();
    /**
     * The same list object as handles, not a copy.
     */
    public final ArrayList<SelectionHandle> items = handles;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarqueeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        handles.clear();
        int r = SelectionHandle.handleRadius;
        float width = w - r * 2f;
        float height = h - r * 2f;
        // A view too small for the inset gets no lamps.
        if (width <= 0 || height <= 0) {
            return;
        }
        float perimeter = (width + height) * 2;
        // Lamps sit about four radii apart, with at least 4. For w 400, h 300 and r 10, the track
        // is 380 x 280 with a perimeter of 1320, giving 33 lamps.
        int count = Math.max(4, (int) (perimeter / (r * 4)));
        for (int i = 0; i < count; i++) {
            // d is the distance along a clockwise path from the top-left: the top edge left to
            // right, the right edge down, the bottom edge right to left, then the left edge up.
            float d = perimeter * i / count;
            float x;
            float y;
            if (d < width) {
                x = d;
                y = 0;
            } else if (d < width + height) {
                x = width;
                y = d - width;
            } else if (d < width * 2 + height) {
                x = width - (d - width - height);
                y = height;
            } else {
                x = 0;
                y = height - (d - width * 2 - height);
            }
            // Adding r back moves the lamp centers inside the view by the inset.
            SelectionHandle handle = new SelectionHandle((int) x + r, (int) y + r, null, null);
            handle.visible = false;
            handles.add(handle);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (SelectionHandle handle : handles) {
            // Uses the handle's bitmaps when present. Otherwise it draws a yellow circle when lit
            // and a gray-blue one when unlit.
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
