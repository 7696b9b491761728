/*
 * Emitter interface that Java calls with an explicit Kotlin Continuation, the form a Kotlin
 * suspend function takes.
 */
package com.gardebex.free_diy.view;

public interface FlowEmitter<T> {
    Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
