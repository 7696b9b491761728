package com.gardebex.free_diy.view;

import app.runtime.core.RuntimeSupport;

public final class ConstantHolder {
    public static final String decodedSecret;

    static {
        byte[] data = {};
        RuntimeSupport.INSTANCE.getClass();
        decodedSecret = ByteStringDecoder.decode(data, new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
