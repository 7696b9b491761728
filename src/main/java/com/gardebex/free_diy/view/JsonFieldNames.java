/*
 * Precompiled Lottie reader options matching "ef", and "ty" with "v".
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonFieldNames {

    public static final JsonReader.Options FIELD_NAMES_EF = JsonReader.Options.of("ef");

    public static final JsonReader.Options FIELD_NAMES_TY_V = JsonReader.Options.of("ty", "v");
}
