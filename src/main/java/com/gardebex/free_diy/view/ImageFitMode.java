/*
 * Fixed set of five fit modes, each recording whether drawing clips to bounds and whether it
 * repeats; VALUES lists them in ordinal order.
 */
package com.gardebex.free_diy.view;

public final class ImageFitMode {
    /**
     * Ordinal 0 clips and does not repeat.
     */
    public static final ImageFitMode DEFAULT = new ImageFitMode(0, true, false);

    public static final ImageFitMode FIT_CENTER;

    public static final ImageFitMode CENTER_CROP;

    public static final ImageFitMode STRETCH;

    public static final ImageFitMode[] VALUES;

    public final boolean clipToBounds;
    public final boolean repeatable;

    static {
        // Ordinal 1 has no named field and is reachable only through VALUES; it is the one mode
        // that both clips and repeats.
        ImageFitMode clipRepeat = new ImageFitMode(1, true, true);
        FIT_CENTER = new ImageFitMode(2, false, false);
        // CENTER_CROP and STRETCH hold identical flags, so only object identity tells them apart.
        CENTER_CROP = new ImageFitMode(3, true, false);
        STRETCH = new ImageFitMode(4, true, false);
        VALUES = new ImageFitMode[]{
                DEFAULT,
                clipRepeat,
                FIT_CENTER,
                CENTER_CROP,
                STRETCH
        };
    }

    // the ordinal is not stored
    public ImageFitMode(int ordinal, boolean clipToBounds, boolean repeatable) {
        this.clipToBounds = clipToBounds;
        this.repeatable = repeatable;
    }
}
