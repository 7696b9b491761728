package com.gardebex.free_diy.view;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Byte helpers: strings from bytes, uploaded click data passed on as it is (the backup deflates
 * it itself), zlib inflation of restored click data and of zlib bodies, and the network check
 * that gates ads. An instance is only a module marker picked by type.
 */
public final class ByteStrings {
    public final int type;

    public ByteStrings(int type) {
        this.type = type;
    }

    public static String newString(String charsetName, byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(charsetName, e);
        }
    }

    public static String decode(String charsetName, byte[] bytes) {
        return newString(charsetName, bytes);
    }

    public static byte[] encode(byte[] bytes) {
        return bytes;
    }

    public static byte[] decode(byte[] bytes) {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 2);
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IllegalArgumentException("truncated zlib data");
                }
                out.write(buffer, 0, count);
            }
        } catch (DataFormatException e) {
            throw new IllegalArgumentException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    public static String decompressZlib(String charsetName, byte[] bytes) {
        return newString(charsetName, decode(bytes));
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isAdAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean canShowAd(Context context) {
        return isNetworkAvailable(context);
    }
}
