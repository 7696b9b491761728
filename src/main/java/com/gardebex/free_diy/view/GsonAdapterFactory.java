/*
 * Builds a BaseAdapter for the type described by a TypeToken, given a Gson instance.
 */
package com.gardebex.free_diy.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface GsonAdapterFactory {
    <T> BaseAdapter<T> createAdapter(Gson gson, TypeToken<T> typeToken);
}
