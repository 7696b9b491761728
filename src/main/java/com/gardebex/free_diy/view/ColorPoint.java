package com.gardebex.free_diy.view;

import android.graphics.Color;

/**
 * One pixel's colour as a point in ARGB space, for the colour clustering of the photo-to-pixel
 * screen.
 */
public final class ColorPoint {
    public double alpha;
    public double red;
    public double green;
    public double blue;

    public ColorPoint(int color) {
        this.alpha = Color.alpha(color);
        this.red = Color.red(color);
        this.green = Color.green(color);
        this.blue = Color.blue(color);
    }

    public ColorPoint(double alpha, double red, double green, double blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
