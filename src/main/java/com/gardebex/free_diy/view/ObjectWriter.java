/*
 * Chainable field writer keyed by Firebase FieldDescriptor; each add returns a writer for
 * chaining, and the long overload takes primitives unboxed.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ObjectWriter {
    @NonNull
    ObjectWriter add(@NonNull FieldDescriptor field, @Nullable Object obj)
            throws IOException;

    @NonNull
    ObjectWriter add(@NonNull FieldDescriptor field, long value) throws IOException;
}
