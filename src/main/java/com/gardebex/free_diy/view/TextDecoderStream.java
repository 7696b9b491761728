package com.gardebex.free_diy.view;

/**
 * Stands where the code's hidden strings were decoded. It decodes nothing: every call returns an
 * empty string, no plain text.
 */
public final class TextDecoderStream {

    private TextDecoderStream() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
