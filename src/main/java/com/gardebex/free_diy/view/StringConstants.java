package com.gardebex.free_diy.view;

import com.google.gson.Gson;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The JSON facade of the package's serializers: the shared locale and time zone, the type key,
 * and text conversions (objects to and from JSON text go through Gson).
 */
public final class StringConstants {
    public static final String VALUE = "@type";
    public static Locale DEFAULT_LOCALE = Locale.getDefault();
    public static TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();
    private static final Gson GSON = new Gson();

    private StringConstants() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(Class<T> clazz, String text) {
        return GSON.fromJson(text, clazz);
    }

    /**
     * JSON text as plain values: objects as maps, arrays as lists, numbers as doubles.
     */
    public static Object parse(String text) {
        return text == null ? null : GSON.fromJson(text, Object.class);
    }

    public static String castToString(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * A map key as the text it is written under: strings as they are, other keys as their JSON.
     */
    public static String asString(Object key) {
        return key instanceof String ? (String) key : toJson(key);
    }
}
