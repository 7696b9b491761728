/*
 * Prebuilt JsonReader option set for the keys nm, mm and hd, which the reader matches by index.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {
    public static final JsonReader.Options propertyKeys = JsonReader.Options.of("nm", "mm", "hd");
}
