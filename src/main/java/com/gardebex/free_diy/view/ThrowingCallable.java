/*
 * Declares two no-argument methods, call and invoke, that may throw any Throwable, errors
 * included, so callers must catch Throwable.
 */
package com.gardebex.free_diy.view;

public interface ThrowingCallable {
    Object call() throws Throwable;
    Object invoke() throws Throwable;
}
