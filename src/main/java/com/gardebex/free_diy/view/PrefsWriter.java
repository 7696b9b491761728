package com.gardebex.free_diy.view;

import android.content.SharedPreferences;

/**
 * Preference writes: each task puts one value with its own editor and applies it (in memory at
 * once, to disk off the caller's thread).
 */
public final class PrefsWriter {

    public static final class WriteTask {
        public final String key;
        public final Object data;
        public final SharedPreferences.Editor editor;

        public WriteTask(String key, Object data, SharedPreferences.Editor editor) {
            this.key = key;
            this.data = data;
            this.editor = editor;
        }

        public void write() {
            if (data instanceof Boolean) {
                editor.putBoolean(key, (Boolean) data);
            } else if (data instanceof Integer) {
                editor.putInt(key, (Integer) data);
            } else if (data instanceof Long) {
                editor.putLong(key, (Long) data);
            } else if (data instanceof Float) {
                editor.putFloat(key, (Float) data);
            } else {
                editor.putString(key, String.valueOf(data));
            }
            editor.apply();
        }
    }
}
