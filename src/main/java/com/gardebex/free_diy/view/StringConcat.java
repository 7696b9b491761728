package com.gardebex.free_diy.view;

/**
 * Text joined with a value.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix followed by the number, e.g. "bomb" 3 gives "bomb3". */
    public static String withIndex(int index, String prefix) {
        return prefix + index;
    }
}
