package com.melritor.tools;

import android.graphics.Color;

/**
 * Pixel checks for picture thumbnails (the other bitmap helpers are in BitmapUtils).
 */
public final class BitmapTool {
    private BitmapTool() {
    }

    /**
     * Whether a thumbnail of the picture needs a margin: true when some cell on the picture's
     * outer rows or columns holds a colour to paint, so the picture reaches its edges. Transparent,
     * nearly transparent (alpha below 20) and white cells (each channel 250 or more) are empty.
     */
    public static boolean needPadding(int[] pixels, int width, int height) {
        if (pixels == null || width <= 0 || height <= 0 || pixels.length < width * height) {
            return false;
        }
        for (int x = 0; x < width; x++) {
            if (isPainted(pixels[x]) || isPainted(pixels[(height - 1) * width + x])) {
                return true;
            }
        }
        for (int y = 0; y < height; y++) {
            if (isPainted(pixels[y * width]) || isPainted(pixels[y * width + width - 1])) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPainted(int color) {
        if (color == 0 || Color.alpha(color) < 20) {
            return false;
        }
        return Color.red(color) < 250 || Color.green(color) < 250 || Color.blue(color) < 250;
    }
}
