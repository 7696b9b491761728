package com.gardebex.free_diy.view;

import android.graphics.RectF;

/** Crop geometry in view pixels: the crop square, the picture's bounds, its scale and angle. */
public final class CropParams {
    public RectF cropRect;
    public RectF imageRect;
    public float scale;
    public float angle;
}
