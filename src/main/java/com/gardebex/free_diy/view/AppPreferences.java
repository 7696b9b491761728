/*
 * Holds the preferences file named after the package plus "_preferences", opened in private mode,
 * as a lazily created singleton built from MyApp's context. Store wraps that file with value-first
 * put and save, and write is the shared typed writer that AppPreferenceHolder also uses.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.melritor.MyApp;

/**
 * The app-wide preferences file. store, storage and prefs are one and the same store.
 */
public final class AppPreferences {
    /**
     * Volatile for the double-checked locking in getInstance; instance() makes the same call.
     */
    private static volatile AppPreferences instance;

    public final SharedPreferences sharedPreferences;
    public final Store store;
    public final Store storage;
    public final Store prefs;

    private AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        store = new Store(sharedPreferences);
        storage = store;
        prefs = store;
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(MyApp.getContext());
                }
            }
        }
        return instance;
    }

    public static AppPreferences instance() {
        return getInstance();
    }

    /** The picture the colour guide is on, kept until the guide is finished (null clears it). */
    public void setGuideImage(String path) {
        // Store.put takes the value first, so path is the value and "guide_image" is the key.
        store.put(path, "guide_image");
    }

    /** Writes value under key; the value's type picks the preference type. */
    static void write(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background,
        // without reporting failure.
        editor.apply();
    }

    public static final class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public SharedPreferences getPreferences() {
            return preferences;
        }

        public SharedPreferences getPrefs() {
            return preferences;
        }

        public SharedPreferences prefs() {
            return preferences;
        }

        public SharedPreferences getSharedPreferences() {
            return preferences;
        }

        public void put(Object value, String key) {
            write(preferences, key, value);
        }

        public void save(Object value, String key) {
            write(preferences, key, value);
        }
    }
}
