/*
 * Splits a packed ARGB int into its four 0–255 channels, stored as doubles; the no-argument
 * constructor leaves all four at 0.
 */
package com.gardebex.free_diy.view;

import android.graphics.Color;

public final class ArgbColor {
    public double alpha;
    public double blue;
    public double green;
    public double red;

    public ArgbColor(int args) {
        this.alpha = Color.alpha(args);
        this.red = Color.red(args);
        this.green = Color.green(args);
        this.blue = Color.blue(args);
    }

    public ArgbColor() {
    }
}
