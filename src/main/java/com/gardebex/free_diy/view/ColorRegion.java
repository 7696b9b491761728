package com.gardebex.free_diy.view;

import android.graphics.Rect;

/**
 * One cell of a picture to colour: its colour number (-1 for the background), the colour to fill
 * (a saved recolour may replace the source's), the source colour, its rectangles on the canvas and
 * on the small preview, the grey it shows until coloured, its index (x + y * width), and the colour
 * it shows now (0 while not coloured).
 */
public final class ColorRegion {
    public int number;
    public int targetColor;
    public int originalColor;
    public int currentColor;
    public Rect tRect;
    public Rect sRect;
    public int grayColor;
    public int index;
    /** Palette index of the wrong colour painted here while double click is on (-1: none). */
    public int markedColor;

    public ColorRegion(int number, int targetColor, int originalColor, Rect tRect, Rect sRect, int grayColor, int index) {
        this.number = number;
        this.targetColor = targetColor;
        this.originalColor = originalColor;
        this.tRect = tRect;
        this.sRect = sRect;
        this.grayColor = grayColor;
        this.index = index;
    }
}
