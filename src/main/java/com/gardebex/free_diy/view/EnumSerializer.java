/*
 * Writes an Enum as JSON. Null becomes JSON null, and otherwise the writer's flags pick a quoted
 * name(), a quoted toString() or the bare ordinal.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public final class EnumSerializer implements ValueSerializer {
    /**
     * Shared instance, since write keeps no state of its own.
     */
    public static final EnumSerializer INSTANCE = new EnumSerializer();

    @Override // com.gardebex.free_diy.view.ValueSerializer
    public final void write(SerializeContext serializeContext, Object obj, Object obj2, Type type, int i) throws IOException {
        SerializeOutput jsonWriter = serializeContext.writer;
        Enum value = (Enum) obj;
        if (value == null) {
            jsonWriter.writeNull();
            return;
        }
        // toString wins when both flags are set. Name alone gives name(), and both off gives null,
        // which takes the ordinal path.
        String name = (jsonWriter.writeEnumUsingName && !jsonWriter.writeEnumUsingToString) ? value.name() : jsonWriter.writeEnumUsingToString ? value.toString() : null;
        if (name != null) {
            // The quote is a single quote when UseSingleQuotes is enabled, otherwise a double
            // quote.
            int c2 = jsonWriter.isEnabled(SerializerFeature.UseSingleQuotes) ? '\'' : '\"';
            jsonWriter.write(c2);
            jsonWriter.write(name);
            jsonWriter.write(c2);
            return;
        }
        // Ordinal is written unquoted, for example 2 for the third constant.
        jsonWriter.writeInt(value.ordinal());
    }
}
