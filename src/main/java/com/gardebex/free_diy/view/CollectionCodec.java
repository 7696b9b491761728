/*
 * Decodes and encodes JSON arrays as Java collections. When parsing, it picks a concrete
 * collection class from the requested type and hands it to the parser's array reader with the
 * element type. When writing, it walks the collection item by item and sends each non-null item to
 * the writer registered for that item's runtime class. The context entry is swapped for the
 * duration of a write and restored afterwards.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.TreeSet;

public final class CollectionCodec implements ObjectWriter2, JsonParser {
    public static final CollectionCodec INSTANCE = new CollectionCodec();

    @Override
    public final <T> T parseJson(JsonParser2 jsonParser2, Type type, Object obj) {
        JsonLexer jsonLexer = jsonParser2.lexer;
        if (jsonLexer.token == 8) {
            jsonLexer.nextToken(16);
            return null;
        }
        // A requested JSONArray is filled directly, with no element type.
        if (type == JSONArray.class) {
            JSONArray jSONArray = new JSONArray();
            jsonParser2.parseArray(jSONArray, null);
            return (T) jSONArray;
        }
        Class<?> rawClass = ReflectionUtils.getRawClass(type);
        Collection collection;
        // The order of these checks decides the result. A requested Set, Iterable or Object
        // matches HashSet first, a List reaches ArrayList, a SortedSet reaches TreeSet, and a
        // Queue or Deque reaches LinkedList.
        if (rawClass == AbstractCollection.class || rawClass == Collection.class) {
            collection = new ArrayList();
        } else if (rawClass.isAssignableFrom(HashSet.class)) {
            collection = new HashSet();
        } else if (rawClass.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet();
        } else if (rawClass.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet();
        } else if (rawClass.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList();
        } else if (rawClass.isAssignableFrom(EnumSet.class)) {
            // The enum element class comes from the first type argument, and a raw type falls back
            // to Object.class.
            collection = EnumSet.noneOf((Class) (type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class));
        } else if (rawClass.isAssignableFrom(Queue.class) || rawClass.isAssignableFrom(Deque.class)) {
            collection = new LinkedList();
        } else {
            try {
                // Any other type must be concrete with a no-arg constructor. Any failure is
                // rethrown as a JSONException naming the class.
                collection = (Collection) rawClass.newInstance();
            } catch (Exception e) {
                throw new JSONException("create instance error, class ".concat(rawClass.getName()), 0);
            }
        }
        // Items are parsed using the element type resolved from the declared type, and obj is
        // passed along as the parse context.
        jsonParser2.parseArray(ReflectionUtils.getCollectionItemType(type), collection, obj);
        return (T) collection;
    }

    @Override
    public final void write(
            SerializeContext serializeContext, Object obj, Object obj2, Type type, int i)
            throws IOException {
        int i2;
        JsonWriter2 jsonWriter2 = serializeContext.writer;
        if (obj == null) {
            jsonWriter2.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }
        // Class names count as enabled if either the writer-level feature or the per-call feature
        // bits in i request them. Only then is the item type resolved; otherwise item writers
        // receive null.
        boolean isEnabled =
                jsonWriter2.isEnabled(SerializerFeature.WriteClassName)
                        | SerializerFeature.isEnabled(i, SerializerFeature.WriteClassName);
        Type collectionItemType = isEnabled ? ReflectionUtils.getCollectionItemType(type) : null;
        Collection<Object> collection = (Collection) obj;
        SerializeContextEntry contextEntry = serializeContext.context;
        // Pushes a context entry for this collection. The finally block puts the previous entry
        // back even if an item writer throws.
        serializeContext.setContext(contextEntry, obj, obj2, 0, 0);
        // This check uses only the writer-level flag. HashSet and its subclasses, LinkedHashSet
        // included, are tagged "Set", the exact TreeSet class is tagged "TreeSet", and any other
        // class gets no tag.
        if (jsonWriter2.isEnabled(SerializerFeature.WriteClassName)) {
            if (HashSet.class.isAssignableFrom(collection.getClass())) {
                jsonWriter2.writeTypeName("Set");
            } else {
                Class<?> cls = collection.getClass();
                if (TreeSet.class == cls) {
                    jsonWriter2.writeTypeName("TreeSet");
                }
            }
        }
        try {
            jsonWriter2.write('[');
            int i3 = 0;
            // A separator is written before every item except the first, so a list of 1, null and
            // 2 produces "1", ",null" and ",2". The running index i3 is passed to item writers as
            // the field name.
            for (Object obj3 : collection) {
                int i4 = i3 + 1;
                if (i3 != 0) {
                    jsonWriter2.write(',');
                }
                if (obj3 == null) {
                    jsonWriter2.writeNull();
                } else {
                    Class<?> cls2 = obj3.getClass();
                    if (cls2 == Integer.class) {
                        jsonWriter2.writeInteger((Integer) obj3);
                    } else if (cls2 == Long.class) {
                        jsonWriter2.writeLong(((Long) obj3).longValue());
                        // With class names enabled, code unit 76 is written straight after the
                        // Long's digits.
                        if (jsonWriter2.isEnabled(SerializerFeature.WriteClassName)) {
                            i2 = 76;
                            jsonWriter2.write(i2);
                        }
                    } else {
                        ObjectWriter2 objectWriter =
                                serializeContext.config.getObjectWriter(cls2);
                        // The typed path is taken only when the per-call flag is set and the
                        // registered writer supports typed output.
                        if (SerializerFeature.isEnabled(i, SerializerFeature.WriteClassName)
                                && (objectWriter instanceof TypedObjectWriter)) {
                            ((TypedObjectWriter) objectWriter)
                                    .writeWithType(
                                            serializeContext,
                                            obj3,
                                            Integer.valueOf(i3),
                                            collectionItemType,
                                            i,
                                            false);
                        } else {
                            objectWriter.write(
                                    serializeContext, obj3, Integer.valueOf(i3), collectionItemType, i);
                        }
                    }
                }
                i3 = i4;
            }
            // The closing character is written only after every item has been written
            // successfully.
            i2 = 93;
            jsonWriter2.write(i2);
        } finally {
            serializeContext.context = contextEntry;
        }
    }

    @Override
    public final int getSize() {
        return 14;
    }
}
