package com.gardebex.free_diy.view;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Represents a generic type {@code T}. Clients create an anonymous subclass,
 * which keeps the type argument available at runtime.
 */
public class TypeToken2<T> {
    /**
     * Concurrency level 1 sets up a single lock segment; readers are not blocked.
     */
    public static final ConcurrentHashMap typeCache = new ConcurrentHashMap(16, 0.75f, 1);
    public final Type type;

    static {
        // Warms the cache up when the class loads.
        new TypeToken2<List<String>>() {}.getType();
    }

    /**
     * Derives the represented type from the subclass's type argument and
     * shares one cached instance per type.
     */
    @SuppressWarnings("unchecked")
    public TypeToken2() {
        Type superClass = getClass().getGenericSuperclass();
        // Only a direct anonymous subclass with a concrete type argument works. A raw subclass
        // fails this cast with a ClassCastException.
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        Type cachedType = (Type) typeCache.get(type);
        if (cachedType == null) {
            // putIfAbsent followed by a get makes racing constructors end up sharing the first
            // Type instance stored for an equal type.
            typeCache.putIfAbsent(type, type);
            cachedType = (Type) typeCache.get(type);
        }
        this.type = cachedType;
    }

    /**
     * Returns the represented type.
     */
    public Type getType () {
        return type;
    }
}
