/*
 * Strategy for reading one number from a Gson JsonReader; it may throw IOException.
 */
package com.gardebex.free_diy.view;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberAdapter {
    Number readNumber(JsonReader reader) throws IOException;
}
