/*
 * Interface with three nullable accessors: arguments, a value, and a safe invocation that may
 * throw.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

public interface MethodResultSource {
    @Nullable
    Object[] getArguments();
    @Nullable
    Object getValue();
    @Nullable
    Object invokeSafely() throws Throwable;
}
