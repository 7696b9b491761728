package com.gardebex.free_diy.view;

/**
 * One-argument log call under the default tag.
 */
public final class Logs {

    private Logs() {
    }

    public static void log(String msg) {
        AndroidLogger.log(msg);
    }
}
