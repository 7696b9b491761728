/*
 * Square handle centered on a point, with normal and active bitmaps and a visibility flag that
 * starts true.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class SelectionHandle {
    /**
     * 6 dp in pixels, computed once at class load: density 2.0 gives 12.5, truncated to 12.
     */
    public static final int handleRadius = (int) (6.0F * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);

    public final Bitmap activeBitmap;
    public final Bitmap normalBitmap;

    public final Rect bounds;
    public boolean visible = true;

    public SelectionHandle(int x, int y, Bitmap normalBitmap, Bitmap activeBitmap) {
        // Center (100, 50) with radius 12 gives Rect(88, 38, 112, 62).
        this.bounds = new Rect(x - handleRadius, y - handleRadius, x + handleRadius, y + handleRadius);
        this.normalBitmap = normalBitmap;
        this.activeBitmap = activeBitmap;
    }
}
