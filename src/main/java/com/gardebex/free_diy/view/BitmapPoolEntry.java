package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

/**
 * One colour of a picture's palette: the colour shown (a saved recolour may replace the source's),
 * how many cells have it, the source colour it stands for, the colour it had when loaded, how many
 * cells are coloured, and its number tiles and palette icon.
 */
public final class BitmapPoolEntry {
    public int color;
    public int totalCount;
    public int originalColor;
    public int initialColor;
    public int filledCount;
    public Bitmap numberBitmap;
    public Bitmap selectedNumberBitmap;
    public Bitmap iconBitmap;
    /** The number shown on its cells (1-based position in the palette). */
    public int number;

    public BitmapPoolEntry(int color, int totalCount, int originalColor) {
        this.color = color;
        this.totalCount = totalCount;
        this.originalColor = originalColor;
        this.initialColor = color;
    }
}
