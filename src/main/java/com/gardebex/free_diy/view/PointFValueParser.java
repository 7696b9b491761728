/*
 * Lottie value parser that turns the next JSON value into a PointF scaled by f. Arrays and objects
 * are passed to PointFParserHelper.readPoint. A number token is handled inline, and any other
 * token raises IllegalArgumentException naming it.
 */
package com.gardebex.free_diy.view;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointFValueParser implements ValueParser {
    /**
     * Shared instance; the parser holds no fields.
     */
    public static final PointFValueParser INSTANCE = new PointFValueParser();

    @Override // com.gardebex.free_diy.view.ValueParser
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        JsonReader.Token token = jsonReader.J();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return PointFParserHelper.readPoint(jsonReader, f);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return PointFParserHelper.readPoint(jsonReader, f);
        }
        if (token == JsonReader.Token.NUMBER) {
            // Both coordinates are multiplied by the same scale f before the PointF is built.
            PointF pointF = new PointF(((float) jsonReader.x()) * f, ((float) jsonReader.x()) * f);
            while (jsonReader.s()) {
                jsonReader.S();
            }
            return pointF;
        }
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
