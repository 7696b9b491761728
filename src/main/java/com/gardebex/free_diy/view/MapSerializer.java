/*
 * Writes a Java Map as a JSON object through a shared serialization context, using fastjson's
 * serializer types. writeMap may first sort the entries. It writes a back-reference for a map the
 * context already holds; otherwise it pushes a context entry, writes an optional type entry and
 * then each entry in turn. Each entry goes through the context's filters and then this writer's
 * own: property filters, pre-filters, key renames, then value processing. Only then are its key
 * and value written, and the previous context entry is restored at the end.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class MapSerializer extends SerializerFilters implements ObjectWriter2 {

    /**
     * Shared instance, so filters added to it through SerializerFilters apply to every map written
     * through it.
     */
    public static final MapSerializer INSTANCE = new MapSerializer();
    /**
     * Feature set checked with the writer's hasFeatures. A match makes non-string keys go out in
     * string form, as WriteNonStringKeyAsString in the passed features also does.
     */
    public static final int defaultFeatures = SerializerFeature.d(new SerializerFeature[]{
            SerializerFeature.BrowserCompatible,
            SerializerFeature.WriteNonStringKeyAsString,
            SerializerFeature.BrowserSecure});

    /**
     * Ordinary entry point, which always writes the surrounding braces.
     */
    @Override
    public final void write(SerializeContext ctx, Object object, Object key, Type type, int features) throws IOException {
        writeMap(ctx, object, key, type, features, false);
    }

    /**
     * When writeClassName is true, neither brace is written here. fieldName is only recorded in
     * the pushed context, and type only supplies the value type for typed writes.
     */
    public final void writeMap(SerializeContext ctx, Object object, Object fieldName, Type type, int features, boolean writeClassName) throws IOException {
        JsonWriter2 out = ctx.writer;
        // A null map becomes JSON null, and no context is pushed.
        if (object == null) {
            out.writeNull();
            return;
        }
        Map map = (Map) object;
        int mapSortField = SerializerFeature.MapSortField.a;
        // Sorting applies when MapSortField is set either on the writer or in the features passed
        // in.
        if ((out.features & mapSortField) != 0 || (mapSortField & features) != 0) {
            // For a JSONObject, the map is taken from its field i before the order check.
            if (map instanceof JSONObject) {
                map = ((JSONObject) map).i;
            }
            // Sorted and insertion-ordered maps keep their order, and any other map is copied into
            // a TreeMap. For example, a HashMap with keys b and a then writes a first.
            boolean ordered = (map instanceof SortedMap) || (map instanceof LinkedHashMap);
            if (!ordered) {
                try {
                    map = new TreeMap<>(map);
                } catch (Exception ignore) {
                    // keys that cannot be sorted keep the original map
                }
            }
        }

        // The check uses the original object, not a sorted copy, so a map already in the context
        // becomes a reference instead of being written again.
        if (ctx.containsReference(object)) {
            ctx.writeReference(object);
            return;
        }
        SerialContext context = ctx.context;
        // From here ctx.context points at this map's entry, and the finally block restores the
        // previous entry even if writing throws.
        ctx.pushContext(context, object, fieldName, 0, 0);
        try {
            if (!writeClassName) {
                out.write(123);
            }
            // The indent rises for the entries and drops back before the closing newline and
            // brace.
            ctx.indentLevel++;

            // Stays true until something has been written inside the braces, and it decides
            // whether a comma goes before the next entry.
            boolean unwritten = true;
            SerializeConfig mapping = ctx.config;
            ObjectWriter2 valueWriter = null;
            Class<?> valueClass = null;
            // After sorting, the map is a TreeMap, so the type entry is then written even when the
            // map holds the type key.
            if (out.isEnabled(SerializerFeature.WriteClassName)) {
                String typeKey = mapping.typeKey;
                Class<?> declaredType = map.getClass();
                // the type entry is skipped only when a plain map already holds the type key
                if ((declaredType != JSONObject.class && declaredType != HashMap.class && declaredType != LinkedHashMap.class)
                        || !map.containsKey(typeKey)) {
                    out.writeString(typeKey);
                    out.writeClassName(object.getClass().getName());
                    unwritten = false;
                }
            }
            // Entries are written in the map's iteration order, which is key order when sorting
            // applied.
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object value = entry.getValue();
                Object entryKey = entry.getKey();

                // A false filter result skips the entry. Null and string keys are checked as they
                // are, and numeric keys in string form. A key of any other type is not filtered.
                ArrayList propertyFilters = ctx.propertyFilters;
                if ((propertyFilters != null) && (propertyFilters.size() > 0)) {
                    if (entryKey == null || entryKey instanceof String) {
                        if (!passesPropertyFilters(ctx, object, (String) entryKey)) {
                            continue;
                        }
                    } else if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                        if (!passesPropertyFilters(ctx, object, StringConstants.asString(entryKey))) {
                            continue;
                        }
                    }
                }

                ArrayList propertyFilters2 = this.propertyFilters;
                if ((propertyFilters2 != null) && (propertyFilters2.size() > 0)) {
                    if (entryKey == null || entryKey instanceof String) {
                        if (!passesPropertyFilters(ctx, object, (String) entryKey)) {
                            continue;
                        }
                    } else if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                        if (!passesPropertyFilters(ctx, object, StringConstants.asString(entryKey))) {
                            continue;
                        }
                    }
                }

                // Pre-filters follow the same key rules, but they also see the value.
                ArrayList preFilters = ctx.preFilters;
                if ((preFilters != null) && (preFilters.size() > 0)) {
                    if (entryKey == null || entryKey instanceof String) {
                        if (!passesPreFilters(ctx, object, (String) entryKey, value)) {
                            continue;
                        }
                    } else if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                        if (!passesPreFilters(ctx, object, StringConstants.asString(entryKey), value)) {
                            continue;
                        }
                    }
                }

                ArrayList preFilters2 = this.preFilters;
                if ((preFilters2 != null) && (preFilters2.size() > 0)) {
                    if (entryKey == null || entryKey instanceof String) {
                        if (!passesPreFilters(ctx, object, (String) entryKey, value)) {
                            continue;
                        }
                    } else if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                        if (!passesPreFilters(ctx, object, StringConstants.asString(entryKey), value)) {
                            continue;
                        }
                    }
                }

                // Key filters can rename the key, and the returned key is used by later filters
                // and when writing.
                ArrayList keyFilters = ctx.keyFilters;
                if ((keyFilters != null) && (keyFilters.size() > 0)) {
                    if (entryKey == null || entryKey instanceof String) {
                        entryKey = processKey(ctx, object, (String) entryKey, value);
                    } else if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                        entryKey = processKey(ctx, object, StringConstants.asString(entryKey), value);
                    }
                }

                ArrayList keyFilters2 = this.keyFilters;
                if ((keyFilters2 != null) && (keyFilters2.size() > 0)) {
                    if (entryKey == null || entryKey instanceof String) {
                        entryKey = processKey(ctx, object, (String) entryKey, value);
                    } else if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                        entryKey = processKey(ctx, object, StringConstants.asString(entryKey), value);
                    }
                }

                // Value processing gets the key's string form for any key except a Map or
                // Collection key, whose value stays unprocessed.
                if (entryKey == null || entryKey instanceof String) {
                    value = processValue(ctx, null, object, (String) entryKey, value, features);
                } else if (!(entryKey instanceof Map) && !(entryKey instanceof Collection)) {
                    value = processValue(ctx, null, object, StringConstants.asString(entryKey), value, features);
                }

                // A null value is written only when the WriteMapNullValue check passes. Otherwise
                // the whole entry, key included, is left out and unwritten keeps its value.
                if (value != null || SerializerFeature.b(out.features, features, SerializerFeature.WriteMapNullValue)) {
                    boolean withType;

                    // String keys are written as a string, and other keys get an explicit colon
                    // after them below.
                    if (entryKey instanceof String) {
                        String propertyName = (String) entryKey;
                        if (!unwritten) {
                            out.write(44);
                        }

                        // With PrettyFormat, only string-keyed entries start on a new line.
                        if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                            ctx.writeNewLine();
                        }
                        out.writeString(propertyName);
                    } else {
                        if (!unwritten) {
                            out.write(44);
                        }

                        boolean nonStringKeyAsString = out.hasFeatures(defaultFeatures)
                                || SerializerFeature.c(features, SerializerFeature.WriteNonStringKeyAsString);
                        // Enum keys, and any key when neither option is on, are written as objects
                        // through the context. Other keys are written in their string form through
                        // writeStringKey.
                        if (!nonStringKeyAsString || (entryKey instanceof Enum)) {
                            ctx.writeAsObject(entryKey);
                        } else {
                            ctx.writeStringKey(StringConstants.asString(entryKey));
                        }

                        out.write(58);
                    }

                    if (value == null) {
                        out.writeNull();
                    } else {
                        Class<?> cov = value.getClass();
                        // The writer lookup is cached for the last value class seen. Values
                        // Integer, Integer, String, Integer therefore cost three lookups.
                        if (cov != valueClass) {
                            valueWriter = mapping.getObjectWriter(valueClass = cov);
                        }
                        // Typed writing needs WriteClassName in the passed features and a value
                        // writer that is an ObjectSerializer.
                        withType = SerializerFeature.c(features, SerializerFeature.WriteClassName)
                                && (valueWriter instanceof ObjectSerializer);

                        if (withType) {
                            Type valueType = null;
                            // For a declared Map<K, V>, the second type argument V is passed as
                            // the value type; otherwise the value type stays null.
                            if (type instanceof ParameterizedType) {
                                Type[] actualTypeArgs = ((ParameterizedType) type).getActualTypeArguments();
                                if (actualTypeArgs.length == 2) {
                                    valueType = actualTypeArgs[1];
                                }
                            }
                            ((ObjectSerializer) valueWriter).writeWithType(ctx, value, entryKey, valueType, features, false);
                        } else {
                            valueWriter.write(ctx, value, entryKey, null, features);
                        }
                    }
                    // Set only after an entry is actually written, so skipped entries never
                    // produce a stray comma.
                    unwritten = false;
                }
            }

            ctx.context = context;
            ctx.indentLevel--;
            // An empty map gets no newline before its closing brace, even with PrettyFormat.
            if (out.isEnabled(SerializerFeature.PrettyFormat) && map.size() > 0) {
                ctx.writeNewLine();
            }
            if (!writeClassName) {
                out.write(125);
            }
        } finally {
            ctx.context = context;
        }
    }
}
