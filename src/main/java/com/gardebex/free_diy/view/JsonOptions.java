/*
 * Prebuilds two Lottie JsonReader.Options, one over a single name and one over four, once in the
 * static initializer so both are shared and reused.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonOptions {
    public static final JsonReader.Options multiNameOptions;
    public static final JsonReader.Options singleNameOptions;

    static {
        singleNameOptions = JsonReader.Options.of("");
        multiNameOptions = JsonReader.Options.of("", "", "", "");
    }
}
