/*
 * Encodes a LogEventDropped record as two protobuf fields, the dropped-event count and the reason,
 * through the given ObjectWriter. Both field descriptors are built once in the static block and
 * shared by the single INSTANCE.
 */
package com.gardebex.free_diy.view;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements ObjectEncoder {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldDescriptor REASON_DESCRIPTOR;

    static {
        // The Protobuf property holds this field's protobuf number, 1 for the count and 3 for the
        // reason; a reader must expect these same numbers.
        com.google.firebase.encoders.proto.a_2 countTag = new com.google.firebase.encoders.proto.a_2(1);
        HashMap countProperties = new HashMap<>();
        countProperties.put(Protobuf.class, countTag);
        // The property map is copied and wrapped read-only, so later edits to countProperties
        // cannot reach the descriptor.
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(countProperties)));
        com.google.firebase.encoders.proto.a_2 reasonTag = new com.google.firebase.encoders.proto.a_2(3);
        HashMap reasonProperties = new HashMap<>();
        reasonProperties.put(Protobuf.class, reasonTag);
        REASON_DESCRIPTOR = new FieldDescriptor("reason", Collections.unmodifiableMap(new HashMap<>(reasonProperties)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // obj must be a LogEventDropped and obj2 an ObjectWriter, or the casts throw
        // ClassCastException.
        LogEventDropped logEventDropped = (LogEventDropped) obj;
        ObjectWriter objectWriter = (ObjectWriter) obj2;
        // The count is written as a 64-bit integer; the reason goes through the generic add.
        objectWriter.addLong(EVENTS_DROPPED_COUNT_DESCRIPTOR, logEventDropped.a);
        objectWriter.add(REASON_DESCRIPTOR, logEventDropped.b);
    }
}
