/*
 * Builds once, when the class loads, the 64 UTF-8 bytes of the standard Base64 alphabet, so index
 * n holds the character for the 6-bit value n.
 */
package com.gardebex.free_diy.view;

import okio.ByteString;

public final class Base64Tables {
    public static final byte[] BASE64_ALPHABET;

    static {
        ByteString byteString = ByteString.EMPTY;
        BASE64_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
