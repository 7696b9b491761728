package com.gardebex.free_diy.view;

import androidx.compose.ui.graphics.Color;

/**
 * Text of Compose's packed colour values for Java code, which can't name the value class's own
 * functions (their JVM names are not Java identifiers); the same text Color.toString gives.
 */
public final class InlineValues {
    private InlineValues() {
    }

    public static String colorToString(long color) {
        try {
            return (String) Color.class.getMethod("toString-impl", long.class).invoke(null, color);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
