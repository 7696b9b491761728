package com.gardebex.free_diy.view;

/**
 * Where the log and crash files go, and the app version they record; set once at start.
 */
public final class LogPaths {
    public static final Companion Companion = new Companion();
    public String logDir;
    public String errorDir;
    public String versionCode;
    public String appVersion;

    public static final class Companion {
        private static final LogPaths instance = new LogPaths();

        public final LogPaths getInstance() {
            return instance;
        }
    }
}
