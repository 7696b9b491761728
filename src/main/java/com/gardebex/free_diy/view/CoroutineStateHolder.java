/*
 * Holder for coroutine thread-context state. It keeps two parallel arrays of equal length, values
 * and jobs, sized at construction, plus the context they belong to and a mutable cursor index.
 */
package com.gardebex.free_diy.view;

public final class CoroutineStateHolder {
    /**
     * Starts at 0 because the constructor never sets it.
     */
    public int index;
    public final kotlin.coroutines.CoroutineContext context;
    public final Object[] values;
    public final ThreadLocalContextElement<Object>[] jobs;

    public CoroutineStateHolder(int size, kotlin.coroutines.CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        // noinspection unchecked
        this.jobs = new ThreadLocalContextElement[size];
    }
}
