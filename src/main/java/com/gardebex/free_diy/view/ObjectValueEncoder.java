/*
 * A ValueWriter whose context type is fixed to Firebase's ObjectEncoderContext, with no members
 * added.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface ObjectValueEncoder<T> extends ValueWriter<T, ObjectEncoderContext> {
}
