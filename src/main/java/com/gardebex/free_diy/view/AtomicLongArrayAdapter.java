/*
 * Converts between a JSON array and an AtomicLongArray through streaming readers and writers,
 * handing each element to a wrapped adapter. Reading first collects the numbers into a temporary
 * list, because the array's length must be known before the AtomicLongArray can be created.
 * Writing streams each element straight out.
 */
package com.gardebex.free_diy.view;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends JsonValueAdapter {
    public final JsonValueAdapter elementAdapter;

    public AtomicLongArrayAdapter(JsonValueAdapter valueAdapter) {
        this.elementAdapter = valueAdapter;
    }

    @Override // com.gardebex.free_diy.view.JsonValueAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // Each element the wrapped adapter returns must be a Number, and longValue() truncates
        // fractions, so 2.9 becomes 2. An empty JSON array yields an AtomicLongArray of length 0.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(Long.valueOf(((Number) this.elementAdapter.read(jsonReader)).longValue()));
        }
        jsonReader.endArray();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
        }
        return atomicLongArray;
    }

    @Override // com.gardebex.free_diy.view.JsonValueAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
        jsonWriter.beginArray();
        int length = atomicLongArray.length();
        for (int i = 0; i < length; i++) {
            // Elements are boxed to Long before the wrapped adapter sees them, so that adapter
            // must accept Long values.
            this.elementAdapter.write(jsonWriter, Long.valueOf(atomicLongArray.get(i)));
        }
        jsonWriter.endArray();
    }
}
