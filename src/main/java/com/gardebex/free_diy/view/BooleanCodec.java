/*
 * Reads and writes Boolean values for fastjson parsing. parseJson turns the lexer's current token
 * into a Boolean, or into an AtomicBoolean when that type is requested. write emits the text true
 * or false, and null values are handed to writeNull. One shared INSTANCE is exposed.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanCodec implements TypeAdapterFactory, JsonParser {
    public static final BooleanCodec INSTANCE = new BooleanCodec();

    @Override
    public final <T> T parseJson(DefaultJSONParser defaultJSONParser, Type type2, Object obj) {
        Boolean bool;
        JsonLexer lexer = defaultJSONParser.lexer;
        try {
            int i = lexer.token;
            // Token 6 gives TRUE and token 7 gives FALSE. Every branch moves the lexer on with
            // nextToken(16) before the value is used.
            if (i == 6) {
                lexer.nextToken(16);
                bool = Boolean.TRUE;
            } else if (i == 7) {
                lexer.nextToken(16);
                bool = Boolean.FALSE;
            } else if (i == 2) {
                int intValue = lexer.intValue();
                lexer.nextToken(16);
                // Only the integer 1 counts as true, so 0, 2 and -1 all give FALSE.
                bool = intValue == 1 ? Boolean.TRUE : Boolean.FALSE;
            } else {
                // Any other token is parsed as a general value. A null result returns null before
                // any AtomicBoolean wrapping; otherwise castToBoolean decides the value.
                Object value = defaultJSONParser.parse(null);
                if (value == null) {
                    return null;
                }
                bool = JsonTypeUtils.castToBoolean(value);
            }
        } catch (Exception e2) {
            // Any failure while reading is rethrown as JSONException, with the field argument in
            // the message and the original exception as the cause.
            throw new JSONException(InspectorUtils.concatToString(obj, "parseBoolean error, field : "), e2, 0);
        }
        // A new AtomicBoolean is built when that is the target type; every other target type gets
        // the Boolean itself.
        if (type2 == AtomicBoolean.class) {
            return (T) new AtomicBoolean(bool.booleanValue());
        }
        return (T) bool;
    }

    @Override
    public final void write(SerializeContext serializeContext, Object obj, Object obj2, Type type2, int i) throws IOException {
        JsonOutWriter out = serializeContext.out;
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            // A null value is not written here: it goes to writeNull together with
            // WriteNullBooleanAsFalse.
            out.writeNull(SerializerFeature.WriteNullBooleanAsFalse);
        } else if (bool.booleanValue()) {
            out.write("true");
        } else {
            out.write("false");
        }
    }

    @Override
    public final int getSize() {
        return 6;
    }
}
