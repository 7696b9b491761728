package com.gardebex.free_diy.view;

/**
 * Stands where the code's hidden strings were decoded. It decodes nothing: every call returns an
 * empty string, no plain text.
 */
public final class StringFromBytesHelper {

    private StringFromBytesHelper() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String fromBytes(byte[] data, byte[] key) {
        return "";
    }
}
