/*
 * Encodes a Map.Entry by writing its key and then its value to an ObjectWriter, each under its own
 * constant. Inputs of other types fail with ClassCastException.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectValueEncoder {
    @Override
    public final void map(Object input, Object output) throws IOException {
        final Map.Entry entry = (Map.Entry) input;
        final ObjectWriter objectEncoderContext = (ObjectWriter) output;
        objectEncoderContext.writeObject(com.google.firebase.encoders.proto.b.g, entry.getKey());
        objectEncoderContext.writeObject(com.google.firebase.encoders.proto.b.h, entry.getValue());
    }
}
