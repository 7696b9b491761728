/*
 * Serializes a LogEventDroppedBatch by writing its two fields through a ValueEncoderContext. Each
 * field has a FieldDescriptor built once in the static block. Under the Protobuf annotation class
 * key, each descriptor stores an object made from its field number.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/** Encodes a {@link LogEventDroppedBatch} as protobuf fields 1 and 2. */
public final class LogEventDroppedBatchEncoder implements ObjectValueEncoder {
    public static final LogEventDroppedBatchEncoder INSTANCE = new LogEventDroppedBatchEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        com.google.firebase.encoders.proto.a_2 logSourceTag = new com.google.firebase.encoders.proto.a_2(1);
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(Protobuf.class, logSourceTag);
        // The properties map is copied and wrapped unmodifiable, so a descriptor's properties
        // cannot change after class initialization.
        logSourceDescriptor = new FieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap<>(logSourceProperties)));
        com.google.firebase.encoders.proto.a_2 logEventDroppedTag = new com.google.firebase.encoders.proto.a_2(2);
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(Protobuf.class, logEventDroppedTag);
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap<>(logEventDroppedProperties)));
    }

    @Override
    public final void write(Object input, Object output) throws IOException {
        LogEventDroppedBatch value = (LogEventDroppedBatch) input;
        ValueEncoderContext encoder = (ValueEncoderContext) output;
        // The source name is written first and the event list second, matching the descriptors'
        // field numbers 1 and 2.
        encoder.writeObject(logSourceDescriptor, value.logSource);
        encoder.writeObject(logEventDroppedDescriptor, value.events);
    }
}
