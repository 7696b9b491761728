/*
 * Fallback encoder that rejects every value by throwing an EncodingException naming its canonical
 * class; the second argument is unused.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.encoders.EncodingException;

public final class UnsupportedTypeEncoder implements ObjectValueEncoder {
    @Override
    public final void write(Object obj, Object obj2) {
      throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
