/*
 * Converts a ByteBuffer to an object holding its backing array, limit and position, and turns that
 * shape back into a buffer. serialize writes the fields in that order. parseJson reads them into
 * ByteBufferTypeMarker and wraps the array again. The shared INSTANCE holds no state.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferCodec implements TypeAdapterFactory, JsonParser{
    public static final ByteBufferCodec INSTANCE = new ByteBufferCodec();

    @Override
    public final void serialize(final SerializeContext serializer, final Object object, final Object fieldName, final Type fieldType, final int features) throws IOException {
        ByteBuffer buffer = (ByteBuffer) object;
        // array() throws for read-only buffers and for buffers without an accessible backing
        // array. The whole array is written, not just the bytes between position and limit, which
        // is why both indices are stored as well.
        byte[] arr = buffer.array();

        final JsonWriter jsonWriter = serializer.writer;
        jsonWriter.write('{');
        jsonWriter.writeFieldName("array");
        jsonWriter.writeByteArray(arr);

        // The ',' argument puts a separator before each of these fields, since the array field
        // comes first.
        jsonWriter.writeIntField("limit", buffer.limit(), ',');
        jsonWriter.writeIntField("position", buffer.position(), ',');

        jsonWriter.write('}');
    }

    /**
     * Reads the marker object, returning a buffer over its array with the stored limit and position.
     */
    @Override
    public final <T> T parseJson(JsonReader jsonParser, Type objectType, Object fieldName) {
        // Limit is set before position, so a stored position above the stored limit throws
        // IllegalArgumentException rather than being clamped. For example, a 10-byte array with
        // limit 6 and position 4 gives back a buffer whose remaining bytes are 4 and 5.
        ByteBufferTypeMarker marker = (ByteBufferTypeMarker) jsonParser.read(null, ByteBufferTypeMarker.class);

        // The array, limit and position from the input are restored in the result.
        ByteBuffer byteBuffer = ByteBuffer.wrap(marker.array);

        ((Buffer) byteBuffer).limit(marker.limit);
        ((Buffer) byteBuffer).position(marker.position);

        T byteBuffer2 = (T) byteBuffer;
        return byteBuffer2;
    }

    @Override
    public final int getSize() {
        return 14;
    }

    /**
     * Plain holder whose three fields match the keys that serialize writes; parseJson reads its
     * input into this.
     */
    public static final class ByteBufferTypeMarker {
        public byte[] array;
        public int limit;
        public int position;
    }
}
