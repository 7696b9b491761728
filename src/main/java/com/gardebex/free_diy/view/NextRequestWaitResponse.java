/*
 * Reads one JSON object from the reader and returns a LogResponse holding its
 * nextRequestWaitMillis value, skipping any keys that come before it. The value may be a JSON
 * number or a quoted string. The reader is closed on success and on failure alike.
 */
package com.gardebex.free_diy.view;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.BufferedReader;
import java.io.IOException;

@AutoValue
public abstract class NextRequestWaitResponse {
    @NonNull
    public static LogResponse parse(@NonNull BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // A quoted value such as "5000" goes through Long.parseLong, so a non-numeric
                    // string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        long j = Long.parseLong(jsonReader.nextString());
                        return new LogResponse(j);
                    }
                    long j = jsonReader.nextLong();
                    return new LogResponse(j);
                }
                // Values of other keys are skipped whole, including nested objects.
                jsonReader.skipValue();
            }
            // Reached when the object ends without the key, e.g. {} or {"other":1}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    public abstract long getNextRequestWaitMillis();
}
