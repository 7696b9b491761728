/*
 * Fluent writer for JSON names and boolean values. Each call returns a writer for chaining and may
 * throw IOException.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface JsonValueWriter {
    @NonNull
    JsonValueWriter name(@Nullable String str) throws IOException;

    @NonNull
    JsonValueWriter value(boolean z) throws IOException;
}
