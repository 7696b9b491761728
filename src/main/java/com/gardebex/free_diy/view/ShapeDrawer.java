/*
 * Lottie content that can also draw itself with a matrix and a count, and transform bounds through
 * a matrix.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;

public interface ShapeDrawer extends Content {
    void drawShape(Canvas canvas, Matrix matrix, int recCount);

    void transformBounds(RectF src, Matrix matrix, boolean out);
}
