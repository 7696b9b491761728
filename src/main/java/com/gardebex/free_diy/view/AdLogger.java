package com.gardebex.free_diy.view;

import android.util.Log;

/**
 * Log sink of the router and ad modules.
 */
public interface AdLogger {
    void info(String tag, String message);

    final class Default {
        private Default() {
        }

        public static void log(String message) {
            Log.i("adlog", message);
        }
    }
}
