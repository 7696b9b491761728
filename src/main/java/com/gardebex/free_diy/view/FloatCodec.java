/*
 * Reads and writes Java Float values for the JSON parser and serializer through one shared
 * INSTANCE. Parsing takes number tokens directly and casts any other parsed value. Writing prints
 * a configured DecimalFormat when one is set, and otherwise writes the float's text straight into
 * the writer's buffer.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;

public final class FloatCodec implements ObjectWriter2, JsonParser {
    public static final FloatCodec INSTANCE = new FloatCodec();
    public DecimalFormat decimalFormat;

    @Override
    public final <T> T parseJson(JsonParser2 parser, Type type, Object obj) {
        try {
            JsonLexer lexer = parser.lexer;
            Float valueOf;
            // Token 2 is parsed from its number text, and token 3 is read with lexer.floatValue().
            // Anything else goes through the general parser and ReflectionUtils.castToFloat, with
            // null kept as null. Any failure is rethrown as a JSONException whose message is
            // prefixed by obj.
            if (lexer.token == 2) {
                String numberText = lexer.numberString();
                lexer.nextToken(16);
                valueOf = Float.parseFloat(numberText);
            } else if (lexer.token == 3) {
                float floatValue = lexer.floatValue();
                lexer.nextToken(16);
                valueOf = Float.valueOf(floatValue);
            } else {
                Object parsed = parser.parseValue(null);
                valueOf = parsed == null ? null : ReflectionUtils.castToFloat(parsed);
            }
            return (T) valueOf;
        } catch (Exception e) {
            throw new JSONException(InspectorUtils.prefixed(obj, "parseLong error, field : "), e, 0);
        }
    }

    @Override
    public final void write(SerializeContext serializeContext, Object obj, Object obj2, Type type, int i) throws IOException {
        JsonWriter2 jsonWriter2 = serializeContext.out;
        if (obj == null) {
            jsonWriter2.writeNullFor(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        float floatValue = ((Float) obj).floatValue();
        // decimalFormat takes precedence, so NaN and infinities are formatted by it instead of
        // being written as null.
        if (this.decimalFormat != null) {
            jsonWriter2.write(this.decimalFormat.format(floatValue));
            return;
        }
        if ((floatValue != floatValue) | (floatValue == Float.POSITIVE_INFINITY) | (floatValue == Float.NEGATIVE_INFINITY)) {
            jsonWriter2.writeNullLiteral();
            return;
        }
        // Reserves 15 chars so that FloatChars.writeTo can write in place; the count it returns
        // advances the writer.
        int i2 = jsonWriter2.count + 15;
        if (i2 > jsonWriter2.buf.length) {
            jsonWriter2.expandCapacity(i2);
        }
        int f = FloatChars.writeTo(floatValue, jsonWriter2.buf, jsonWriter2.count);
        jsonWriter2.count += f;
        // With WriteClassName enabled, char code 70 ('F') follows the number.
        if (jsonWriter2.isEnabled(SerializerFeature.WriteClassName)) {
            jsonWriter2.write(70);
        }
    }

    @Override
    public final int getSize() {
        return 2;
    }
}
