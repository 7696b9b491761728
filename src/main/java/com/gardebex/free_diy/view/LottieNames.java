/*
 * Holds the Lottie JsonReader options used to match the keys "nm", "p", "s", "hd" and "d" by
 * position.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieNames {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
