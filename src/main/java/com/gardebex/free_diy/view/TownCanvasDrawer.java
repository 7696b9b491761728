/*
 * Drawing callback that asks TownActivity to draw a rounded border inside the given rectangle of a
 * canvas, using a border width fixed at construction.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class TownCanvasDrawer implements DrawableCallback {

    public final TownActivity activity;

    public final int borderWidth;

    public TownCanvasDrawer(TownActivity townActivity, int borderWidth) {
        this.activity = townActivity;
        this.borderWidth = borderWidth;
    }

    @Override
    public final void draw(Canvas canvas, RectF rectF) {
        List<String> list = TownActivity.expectedHashes;
        // Each draw call goes straight to the activity, which decides how the border looks.
        this.activity.drawRoundBorder(canvas, rectF, this.borderWidth);
    }
}
