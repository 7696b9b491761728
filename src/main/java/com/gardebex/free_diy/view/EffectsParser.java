/*
 * Holds the JSON key tables and result fields for parsing a Lottie effects block: one option set
 * matches "ef", the other "nm" and "v", and the fields keep a color value and four animatable
 * floats.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class EffectsParser {
    public static final JsonReader.Options EFFECTS_OPTIONS = JsonReader.Options.of("ef");
    public static final JsonReader.Options NAME_VALUE_OPTIONS = JsonReader.Options.of("nm", "v");
    public ListChartProvider colorValue;
    public AnimatableFloatValue offsetValue;
    public AnimatableFloatValue widthValue;
    public AnimatableFloatValue opacityValue;
    public AnimatableFloatValue rotationValue;
}
