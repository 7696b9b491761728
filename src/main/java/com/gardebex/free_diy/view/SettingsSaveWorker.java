/*
 * Queues SharedPreferences writes and applies them on whichever thread runs this Runnable.
 * enqueueSetting creates an editor from the preferences field and puts a PendingSetting on a
 * blocking queue. run loops forever, taking items in arrival order and committing each one through
 * writeSetting. The preferences field must be assigned before enqueueSetting is first called, and
 * one shared instance is handed out by SingletonHolder.
 */
package com.gardebex.free_diy.view;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.LinkedBlockingQueue;

@StabilityInferred(parameters = 0)
public final class SettingsSaveWorker implements Runnable {
    public static SettingsSaveWorker instance;
    public static final SingletonHolder holder = new SingletonHolder();

    public final LinkedBlockingQueue<PendingSetting> queue = new LinkedBlockingQueue<>();
    public SharedPreferences preferences;

    public static final class SingletonHolder {
        /**
         * Synchronized, so concurrent first calls still create only one worker.
         */
        public final synchronized SettingsSaveWorker getInstance() {
            if (SettingsSaveWorker.instance == null) {
                SettingsSaveWorker.instance = new SettingsSaveWorker();
            }
            SettingsSaveWorker settingsSaveWorker = SettingsSaveWorker.instance;
            Intrinsics.checkNotNull(settingsSaveWorker);
            return settingsSaveWorker;
        }
    }

    /**
     * The editor method is chosen from the runtime type of data. Only Boolean, Integer, String and
     * Long values are written; other types are logged and skipped, and a null item is logged and
     * ignored. Each write uses commit, which blocks until the value is stored.
     */
    public static void writeSetting(PendingSetting pendingSetting) {
        AndroidLogger.logMessage("SaveSettingUtils save = " + pendingSetting);
        if (pendingSetting == null) {
            return;
        }
        Object data = pendingSetting.data;
        if (data instanceof Boolean) {
            pendingSetting.editor.putBoolean(pendingSetting.tag, ((Boolean) pendingSetting.data).booleanValue()).commit();
        } else if (data instanceof Integer) {
            pendingSetting.editor.putInt(pendingSetting.tag, ((Number) pendingSetting.data).intValue()).commit();
        } else if (data instanceof String) {
            pendingSetting.editor.putString(pendingSetting.tag, (String) pendingSetting.data).commit();
        } else if (data instanceof Long) {
            pendingSetting.editor.putLong(pendingSetting.tag, ((Number) pendingSetting.data).longValue()).commit();
        }
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        // Never returns null: an unset field always ends in a throw.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    @SuppressLint({"CommitPrefEdits"})
    public final void enqueueSetting(Object data, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(data, "data");
        // Each setting gets its own editor, created on the caller's thread, while the commit
        // happens later on the worker thread.
        this.queue.add(new PendingSetting(tag, data, getPreferences().edit()));
    }

    @Override // java.lang.Runnable
    public final void run() {
        while (true) {
            try {
                // take blocks while the queue is empty. An interrupt is printed and the loop goes
                // back to waiting.
                writeSetting(this.queue.take());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class PendingSetting {
        public final String tag;
        public final Object data;
        public final SharedPreferences.Editor editor;

        public PendingSetting(String tag, Object data, SharedPreferences.Editor editor) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(data, "data");
            this.tag = tag;
            this.data = data;
            this.editor = editor;
        }

        @Override
        public final String toString() {
            // This is the text writeSetting logs for each item.
            return "SharePreBean{tag='" + this.tag + "', data=" + this.data + "}";
        }
    }
}
