/*
 * Holds a static slot for a set of three reflected methods, plus an all-null set.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Method;

public final class ReflectCache {
    /**
     * All three methods are null here.
     */
    public static final MethodSet EMPTY = new MethodSet(null, null, null);

    /**
     * Null until assigned.
     */
    public static MethodSet cached;

    public static final class MethodSet {
        public final Method primary;
        public final Method secondary;
        public final Method tertiary;

        public MethodSet(Method primary, Method secondary, Method tertiary) {
            this.primary = primary;
            this.secondary = secondary;
            this.tertiary = tertiary;
        }
    }
}
