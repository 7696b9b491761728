package com.gardebex.free_diy.view;

/**
 * String building steps of the code's text templates.
 */
public final class FinishedArtworkChecker {
    private FinishedArtworkChecker() {
    }

    /** prefix, value, suffix in a new builder that the caller goes on appending to. */
    public static StringBuilder startBuilder(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatStrings(String prefix, Object value, String suffix) {
        return startBuilder(prefix, value, suffix);
    }

    /** The builder with value and suffix appended, as a string. */
    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return appendAll(builder, value, suffix);
    }

    /** first + a + middle + b + last, e.g. "toIndex (" 5 ") is greater than size (" 3 ")." */
    public static String buildIndexedString(String first, String middle, int a, String last, int b) {
        return first + a + middle + b + last;
    }
}
