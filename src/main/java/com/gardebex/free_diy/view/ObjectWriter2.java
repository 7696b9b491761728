/*
 * Contract for writing one value through a fastjson JSONSerializer, given the value's field name,
 * declared type and feature flags.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;

public interface ObjectWriter2 {
    void write(JSONSerializer context, Object value, Object fieldName, Type fieldType,
                             int features) throws IOException;
}
