package com.gardebex.free_diy.view;

import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Marker interface with no members of its own.
 */
public interface ResponseMapper4<T> extends ValueWriter<T, ObjectEncoderContext> {
}
