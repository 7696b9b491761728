/*
 * Type adapter factory that also writes an object to a serialize context using a format spec.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;

public interface TypeWriter extends TypeAdapterFactory {
    void writeValue(SerializeContext serializeContext, Object obj, FormatSpec formatSpec) throws IOException;
}
