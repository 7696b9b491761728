/*
 * Fastjson value serializer that writes any non-null value as its string form and sends null
 * through the writer's null path.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public final class NullableStringSerializer implements ValueSerializer {
    public static final NullableStringSerializer INSTANCE = new NullableStringSerializer();

    @Override
    public final void write(SerializeContext serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        if (object == null) {
            // Passing WriteNullStringAsEmpty lets the writer emit an empty string instead of null
            // when that feature is enabled.
            serializer.out.writeNull(SerializerFeature.WriteNullStringAsEmpty);
        } else {
            // Non-null values of any type are written through toString. For example, the Integer
            // 42 is written as the string 42.
            serializer.write(object.toString());
        }
    }
}
