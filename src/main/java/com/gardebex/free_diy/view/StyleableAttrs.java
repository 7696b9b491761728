/*
 * Holds a shared, fixed array of two attribute resource ids.
 */
package com.gardebex.free_diy.view;

public final class StyleableAttrs {
    public static final int[] attrs = { 2130968579, 2130968580 };
}
