/*
 * Keeps five JSON key names prebuilt as Lottie reader options, matched by index 0 to 4.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonNames {
    public static final JsonReader.Options NAME_KEYS = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
