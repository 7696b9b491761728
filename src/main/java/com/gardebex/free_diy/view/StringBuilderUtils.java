/*
 * Builders start with one of the of methods, and a finishing call appends a value and then a
 * suffix and returns the text.
 */
package com.gardebex.free_diy.view;

/**
 * Ends of the code's toString templates: the builder, a last value and the closing text.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder of(Object first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder of(Object first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Suffix comes before value in the signature but after it in the output, e.g. builder "n=",
     * suffix ")" and value 5 give "n=5)".
     */
    public static String append(StringBuilder builder, String suffix, Object value) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String suffix, Object value) {
        return append(builder, suffix, value);
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
