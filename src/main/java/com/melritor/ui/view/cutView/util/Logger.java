/*
 * Static error-logging entry point taking a tag and Throwable, plus an enabled flag.
 */
package com.melritor.ui.view.cutView.util;

public class Logger {
    public static void e(String tag, Throwable e) {
    }

    public static boolean enabled;
}
