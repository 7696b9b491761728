/*
 * Base for JSON adapters that read and write a value of type T through Gson's streaming reader and
 * writer. nullSafe wraps an adapter in an inner class that handles JSON null itself and passes
 * every other token or value to the enclosing adapter.
 */
package com.gardebex.free_diy.view;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class BaseAdapter<T> {
    public abstract T read(JsonReader reader) throws IOException;

    public abstract void write(JsonWriter writer, T value) throws IOException;

    /**
     * A wrapper returns itself, so calling nullSafe on it doesn't nest a second layer; on any
     * other adapter each call makes a new wrapper.
     */
    public final NullSafeAdapter nullSafe() {
        if (!(this instanceof BaseAdapter.NullSafeAdapter)) {
            return new NullSafeAdapter();
        }
        return (NullSafeAdapter) this;
    }

    public final class NullSafeAdapter extends BaseAdapter<T> {
        @Override
        public T read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // The null token must be consumed here, or the reader would still be positioned on
                // it for the next read.
                reader.nextNull();
                return null;
            } else {
                return BaseAdapter.this.read(reader);
            }
        }


        @Override
        public void write(JsonWriter writer, T value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                BaseAdapter.this.write(writer, value);
            }

        }

        @Override
        public String toString() {
            return "NullSafeTypeAdapter[" + BaseAdapter.this + "]";
        }
    }
}
