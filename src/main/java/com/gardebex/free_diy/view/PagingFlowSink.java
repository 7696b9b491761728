/*
 * Joins EventFlow and EventCollector in one type. emit takes a Continuation, so it may suspend;
 * tryEmit returns a boolean at once.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;

public interface PagingFlowSink<T> extends EventFlow<T>, EventCollector<T> {

    @Override
    Object emit(T _t, Continuation<? super  Unit> continuation);

    JobState getJob();

    void reset();

    boolean tryEmit(T _t);
}
