/*
 * Holds a single shared instance exposed through the INSTANCE field.
 */
package com.gardebex.free_diy.view;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
