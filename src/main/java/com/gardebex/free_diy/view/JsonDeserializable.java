/*
 * Generic contract with one deserialize method that returns Object and may throw
 * JsonParseException.
 */
package com.gardebex.free_diy.view;

import com.google.gson.JsonParseException;

public interface JsonDeserializable<T> {
    Object deserialize() throws JsonParseException;
}
