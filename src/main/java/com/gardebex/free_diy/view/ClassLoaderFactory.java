/*
 * Builds a DelegateLastClassLoader over dexPath that prefers classes from dexPath over those of
 * the given parent.
 */
package com.gardebex.free_diy.view;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {
    public static DelegateLastClassLoader createLoader(ClassLoader classLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }
}
