package com.gardebex.free_diy.view;

import java.io.IOException;
import java.lang.reflect.Type;

public interface ObjectWriter2 {
    void write(SerializeContext context, Object value, Object fieldName, Type fieldType,
                             int features) throws IOException;
}
