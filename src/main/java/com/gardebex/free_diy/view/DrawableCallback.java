package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Draws extra decoration over a guide highlight, after its hole has been cut.
 */
public interface DrawableCallback {
    void draw(Canvas canvas, RectF rectF);
}
