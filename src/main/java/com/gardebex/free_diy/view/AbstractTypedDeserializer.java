/*
 * Routes the single parseJson entry point to deserializeTyped, which subclasses implement, passing
 * a null format and zero features.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Type;

public abstract class AbstractTypedDeserializer implements JsonParser {
    @Override
    public <T> T parseJson(JsonParser2 parser, Type type, Object fieldName) {
        return this.deserializeTyped(parser, type, fieldName, null, 0);
    }

    public abstract <T> T deserializeTyped(JsonParser2 parser, Type type, Object fieldName, String format, int features);
}
