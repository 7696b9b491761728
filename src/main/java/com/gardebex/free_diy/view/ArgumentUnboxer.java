package com.gardebex.free_diy.view;

import java.util.regex.Pattern;

/**
 * Converts loosely typed arguments to primitives, returning a default when the argument is null.
 */
public final class ArgumentUnboxer {

    public static final int ZERO = 0;

    static {
        Pattern.compile("\\[\\]");
    }

    /**
     * Convert int type parameters, null-safe
     *
     * @param argument may be int or Integer, nullable
     */
    public static int toInt(Object argument) {
        // Null gives 0 rather than throwing.
        if (argument == null) {
            return ZERO;
        }
        if (!(argument instanceof Number)) {
            throw new ClassCastException(argument.getClass().getName() + " can not be converted to int");
        }
        // Any Number is accepted, and intValue truncates, so a Long of 2^32 + 5 becomes 5.
        return ((Number) argument).intValue();
    }

    /**
     * Convert String type parameters, null-safe
     *
     * @param argument may be String or null
     */
    public static String toStringOrNull(Object argument) {
        if (argument == null) {
            return null;
        }
        if (!(argument instanceof String)) {
            // The message says boolean even though this method converts to String.
            throw new ClassCastException(argument.getClass().getName() + " can not be converted to boolean");
        }

        return (String) argument;
    }

    /**
     * Convert boolean type parameters, null-safe
     *
     * @param argument may be boolean or Boolean, nullable
     */
    public static boolean toBoolean(Object argument) {
        // Null gives false.
        if (argument == null) {
            return false;
        }
        if (!(argument instanceof Boolean)) {
            throw new ClassCastException(argument.getClass().getName() + " can not be converted to boolean");
        }

        return (boolean) argument;
    }

    /**
     * Convert long type parameters, null-safe
     *
     * @param argument may be long or Long, nullable
     */
    public static long toLong(Object argument) {
        if (argument == null) {
            return ZERO;
        }
        if (!(argument instanceof Number)) {
            throw new ClassCastException(argument.getClass().getName() + " can not be converted to long");
        }
        return ((Number) argument).longValue();
    }
}
