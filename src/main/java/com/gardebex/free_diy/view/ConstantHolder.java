/*
 * Holds one string constant, invalidKey, computed once by StringDecoder.decode when the class is
 * first initialized.
 */
package com.gardebex.free_diy.view;

public final class ConstantHolder {
    public static final String invalidKey;

    static {
        byte[] data = {};
        StringDecoder.INSTANCE.getClass();
        invalidKey = StringDecoder.decode(data, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
