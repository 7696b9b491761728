package com.gardebex.free_diy.view;

/**
 * Pixel-art drawing helpers.
 */
public final class PixelUtils {

    private PixelUtils() {
    }

    /**
     * Rounds a cell edge to the nearest whole pixel, so neighbouring cells meet without seams or
     * antialiased gaps (round half up is a guess at the rule).
     */
    public static float roundPixel(float value) {
        return Math.round(value);
    }
}
