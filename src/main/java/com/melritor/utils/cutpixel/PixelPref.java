package com.melritor.utils.cutpixel;

/**
 * Folders of the user's own pictures ("create"), set by PathManager.init: on external storage, and
 * in internal storage without and with the trailing separator.
 */
public final class PixelPref {
    public static String COMMON_DIR_PRE;
    public static String COMMON_DIR_NO_SEP;
    public static String COMMON_DIR_WITH_SEP;

    private PixelPref() {
    }
}
