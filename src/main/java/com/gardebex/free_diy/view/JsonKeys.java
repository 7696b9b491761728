/*
 * JsonReader.Options for the keys nm, p, s, r and hd, matched by index 0 to 4.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys
{
    public static final JsonReader.Options NAMES;
    
    static {
        NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
    }
}
