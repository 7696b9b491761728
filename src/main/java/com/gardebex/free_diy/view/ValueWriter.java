/*
 * Writes a non-null value using a non-null context and may throw IOException.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueWriter<TValue, TContext> {
    void write(@NonNull TValue value, @NonNull TContext writeContext) throws IOException;
}
