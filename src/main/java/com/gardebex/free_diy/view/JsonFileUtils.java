/*
 * Reads a JSON file or string into an object through one shared Gson. The five file-reading names
 * all forward to read, and parseJson and fromJsonString forward to the two fromJson forms. toRect
 * is separate from the JSON work and computes the bounding box of a flat x,y array.
 */
package com.gardebex.free_diy.view;

import android.graphics.RectF;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Gson reading of the cached JSON files and strings: a missing, unreadable or malformed source
 * gives null.
 */
public class JsonFileUtils {
    /**
     * One Gson is shared by all calls; Gson instances are thread-safe, so concurrent reads need no
     * lock.
     */
    private static final Gson GSON = new Gson();

    public static <T> T readJson(File file, Class<T> type) {
        return read(file, type);
    }

    public static <T> T readJsonFile(File file, Class<T> type) {
        return read(file, type);
    }

    public static <T> T fromJsonFile(File file, Class<T> type) {
        return read(file, type);
    }

    public static <T> T fromFile(File file, Class<T> type) {
        return read(file, type);
    }

    public static <T> T readObject(File file, Class<T> type) {
        return read(file, type);
    }

    public static <T> T fromJson(Class<T> type, String json) {
        try {
            // Only JsonParseException is caught, so any other runtime exception from Gson still
            // reaches the caller.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T parseJson(Class<T> type, String json) {
        return fromJson(type, json);
    }

    /**
     * Type form for generic targets, such as a list type built with a TypeToken, which a Class
     * cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T fromJsonString(String json, Type type) {
        return fromJson(json, type);
    }

    private static <T> T read(File file, Class<T> type) {
        // isFile rejects directories as well as missing paths before any stream is opened.
        if (file == null || !file.isFile()) {
            return null;
        }
        // try-with-resources closes the reader, and the stream under it, on every exit; text is
        // decoded as UTF-8 whatever the platform default.
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    /** The bounding rectangle of x,y pairs (to a tenth of a pixel). */
    public static RectF toRect(float[] points) {
        // Starts inverted (left and top at +infinity, right and bottom at -infinity), so the first
        // point sets all four sides.
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // i steps over odd indices, reading the pair at i-1 and i; for a length-5 array, i is 1
        // then 3, and index 4 is ignored.
        for (int i = 1; i < points.length; i += 2) {
            // Rounds to one decimal: 12.345 becomes round(123.45) = 123, then 12.3.
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;
            rect.left = Math.min(rect.left, x);
            rect.top = Math.min(rect.top, y);
            rect.right = Math.max(rect.right, x);
            rect.bottom = Math.max(rect.bottom, y);
        }
        // sort swaps inverted sides; with no pairs, the rectangle comes out from -infinity to
        // +infinity on both axes.
        rect.sort();
        return rect;
    }
}
