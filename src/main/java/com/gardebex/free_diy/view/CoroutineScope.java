/*
 * Interface exposing a single Kotlin CoroutineContext through getCoroutineContext.
 */
package com.gardebex.free_diy.view;

public interface CoroutineScope {
    kotlin.coroutines.CoroutineContext getCoroutineContext();
}
