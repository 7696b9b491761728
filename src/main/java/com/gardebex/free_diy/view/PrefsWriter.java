package com.gardebex.free_diy.view;

import android.content.SharedPreferences;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * One background thread that takes queued preference writes in order and commits each with its
 * own editor.
 */
public final class PrefsWriter implements Runnable {
    public static final Companion Companion = new Companion();
    private static volatile PrefsWriter instance;
    public final LinkedBlockingQueue<WriteTask> tasks = new LinkedBlockingQueue<>();

    public static final class Companion {
        private Companion() {
        }

        public PrefsWriter getInstance() {
            if (instance == null) {
                synchronized (PrefsWriter.class) {
                    if (instance == null) {
                        PrefsWriter writer = new PrefsWriter();
                        Thread thread = new Thread(writer, "PrefsWriter");
                        thread.setDaemon(true);
                        thread.start();
                        instance = writer;
                    }
                }
            }
            return instance;
        }
    }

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

    @Override
    public void run() {
        while (true) {
            try {
                tasks.take().write();
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
