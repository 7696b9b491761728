package com.gardebex.free_diy.view;

/**
 * Marker interface with no members of its own.
 */
public interface ResponseMapper4<T> extends ValueWriter<T, MappedValue> {
}
