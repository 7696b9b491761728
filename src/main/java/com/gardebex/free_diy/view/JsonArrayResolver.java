/*
 * Writes a parsed value back into its container. The constructor used decides the target: a map
 * and key, a collection, or a list slot at index. Each constructor leaves exactly one of these
 * non-null, and setValue checks them in that order. parseField is empty, so this type acts only
 * through setValue.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonArrayResolver extends FieldDeserializerBase {
    public final Map map;
    public final Object key;
    public final JsonParser parser;
    public final Collection collection;
    public final List list;
    public final int index;

    public JsonArrayResolver(JsonParser parser, List list, int index) {
        super(null, null);
        this.parser = parser;
        this.index = index;
        this.list = list;
        this.key = null;
        this.map = null;
        this.collection = null;
    }

    @Override
    public final void parseField(JsonParser jsonParser, Object obj, Type type, HashMap hashMap) {
    }

    @Override
    public final void setValue(Object obj, Object value) {
        Map map = this.map;
        if (map != null) {
            map.put(this.key, value);
            return;
        }
        Collection collection = this.collection;
        if (collection != null) {
            collection.add(value);
            return;
        }
        List list = this.list;
        int i = this.index;
        // index must lie within the list's current size, or the List contract throws
        // IndexOutOfBoundsException.
        list.set(i, value);
        if (list instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) list;
            Object relatedArray = jSONArray.j;
            // A JSONArray may carry a related array in j, and the slot is mirrored there only if
            // that array is long enough: index 3 with length 3 updates the list but not the array.
            if (relatedArray != null && Array.getLength(relatedArray) > i) {
                Class componentType = jSONArray.k;
                if (componentType != null) {
                    // The cast reads parser.config, so this path needs the list constructor's
                    // parser to be non-null.
                    value = TypeConverter.cast(value, componentType, this.parser.config);
                }
                Array.set(relatedArray, i, value);
            }
        }
    }

    public JsonArrayResolver(Collection collection) {
        super(null, null);
        this.parser = null;
        this.index = -1;
        this.list = null;
        this.key = null;
        this.map = null;
        this.collection = collection;
    }

    public JsonArrayResolver(Map map, Object key) {
        super(null, null);
        this.parser = null;
        this.index = -1;
        this.list = null;
        this.key = key;
        this.map = map;
        this.collection = null;
    }
}
