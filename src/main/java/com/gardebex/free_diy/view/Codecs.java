package com.gardebex.free_diy.view;

/**
 * Codec shapes the inspector helpers take.
 */
public final class Codecs {
    private Codecs() {
    }

    /** Turns a text into the number it stands for. */
    public interface StringCodec {
        int decode(String text);
    }
}
