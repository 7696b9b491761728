/*
 * Interface for objects that hand out a Kotlin Function as their delegate.
 */
package com.gardebex.free_diy.view;

public interface FunctionDelegateProvider {
    kotlin.Function<?> getFunctionDelegate();
}
