package com.gardebex.free_diy.view;

import okio.ByteString;

/**
 * Byte form of the standard Base64 alphabet. The URL-safe alphabet is built alongside it, but its
 * result is discarded.
 */
public final class Base64Tables {
    public static final byte[] BASE64_ALPHABET;

    static {
        ByteString byteString = ByteString.d;
        BASE64_ALPHABET = ByteString.a_2.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
        ByteString.a_2.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
