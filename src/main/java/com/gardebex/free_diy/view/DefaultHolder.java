/*
 * Holds a single SharedStore, created at class initialisation and shared through the static field.
 */
package com.gardebex.free_diy.view;

public final class DefaultHolder {
    public static final SharedStore instance = new SharedStore();
}
