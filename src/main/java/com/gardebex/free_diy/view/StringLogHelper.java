package com.gardebex.free_diy.view;

/**
 * Appends a value to a message builder and logs the message under a tag.
 */
public final class StringLogHelper {
    private StringLogHelper() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        AppLogger.info(tag, builder.toString());
    }
}
