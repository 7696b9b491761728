/*
 * Starts a StringBuilder that already holds the given text.
 */
package com.melritor.ui.view;

public final class Logger {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
