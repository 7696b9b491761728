/*
 * Wraps the SharedPreferences of AppPreferences in a lazily created singleton, so both classes
 * write the same file. Writes go through AppPreferences.write, which picks the preference type
 * from the value.
 */
package com.gardebex.free_diy.view;

import android.content.SharedPreferences;

/**
 * Key-first access to the app-wide preferences file of AppPreferences.
 */
public final class AppPreferenceHolder {
    /**
     * Double-checked locking: volatile makes a fully built holder visible to other threads after
     * the unlocked null check.
     */
    private static volatile AppPreferenceHolder instance;

    public final Preferences preferences;
    public final Preferences preferenceStore;

    private AppPreferenceHolder(SharedPreferences sharedPreferences) {
        preferences = new Preferences(sharedPreferences);
        preferenceStore = preferences;
    }

    public static AppPreferenceHolder getInstance() {
        if (instance == null) {
            synchronized (AppPreferenceHolder.class) {
                if (instance == null) {
                    // Creating the holder also creates AppPreferences if it does not exist yet.
                    instance = new AppPreferenceHolder(AppPreferences.getInstance().sharedPreferences);
                }
            }
        }
        return instance;
    }

    /** Restarts the rating day count from now. */
    public void updateRatingDate() {
        // A long from currentTimeMillis, so write stores it with putLong.
        preferences.put("rating_mul_7_day", System.currentTimeMillis());
    }

    public static final class Preferences {
        private final SharedPreferences sharedPreferences;

        Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public SharedPreferences getSharedPreferences() {
            return sharedPreferences;
        }

        public SharedPreferences getPreferences() {
            return sharedPreferences;
        }

        /**
         * The key comes first here, unlike AppPreferences.Store.put and save, which take the value
         * first.
         */
        public void put(String key, Object value) {
            AppPreferences.write(sharedPreferences, key, value);
        }

        public void putInt(String key, int value) {
            AppPreferences.write(sharedPreferences, key, value);
        }
    }
}
