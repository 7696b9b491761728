/*
 * Turns JSON text into objects with a new Gson for each call. It returns null instead of throwing
 * when the input is null, blank or malformed. parseFromLocalJson first reads the file through
 * FileUtils.fileToString, so a missing or unreadable file also gives null.
 */
package com.melritor.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;

public class GsonUtils {

    public static <T> T parseFromJson(String jsonStr, Class<T> clz) {
        if (jsonStr == null) return null;
        try {
            if (!TextUtils.isEmpty(jsonStr.trim())) {
                return new Gson().fromJson(jsonStr, clz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes a reflective Type, which allows generic targets such as parameterised lists that a
     * Class cannot express.
     */
    public static <T> T parseFromJson(String jsonStr, Type clz) {
        if (jsonStr == null) return null;
        try {
            if (!TextUtils.isEmpty(jsonStr.trim())) {
                return new Gson().fromJson(jsonStr, clz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T parseFromLocalJson(File jsonFile, Class<T> clz) {
        return parseFromJson(FileUtils.fileToString(jsonFile), clz);
    }
}
