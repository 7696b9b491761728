/*
 * A coroutine dispatcher base that runs queued DispatchedTasks one at a time on demand and counts
 * the users holding it. enqueue creates the deque on first use and appends to it. processNextEvent
 * pops and runs the head task. nextTime runs one task itself and returns 0, or returns
 * Long.MAX_VALUE if nothing was queued. The use count decides when shutdown runs.
 */
package com.gardebex.free_diy.view;

public abstract class EventLoop extends kotlinx.coroutines.CoroutineDispatcher {

    public static final int UNSET = 0;
    public SimpleDeque<kotlinx.coroutines.DispatchedTask<?>> queue;
    public long refCount;
    public boolean shutdownRequested;

    public final void enqueue(kotlinx.coroutines.DispatchedTask<?> task) {
        SimpleDeque<kotlinx.coroutines.DispatchedTask<?>> q = queue;
        if (q == null) {
            q = new SimpleDeque<kotlinx.coroutines.DispatchedTask<?>>();
            queue = q;
        }
        q.addLast(task);
    }

    // Unconfined users are counted in the upper 32 bits, all others in the lower bits
    public final void incrementUseCount(boolean unconfined) {
        // For example, two unconfined users and one other user give a refCount of 2*4294967296 +
        // 1.
        long delta = unconfined ? 4294967296L : 1L;
        refCount += delta;
        if (!unconfined) {
            shutdownRequested = true;
        }
    }

    public final void decrementUseCount(boolean unconfined) {
        long delta = unconfined ? 4294967296L : 1L;
        refCount -= delta;
        // Shutdown runs only when the count reaches zero or below and a non-unconfined user was
        // registered at some point, because only that path sets shutdownRequested.
        if (refCount > 0L) {
            return;
        }
        if (shutdownRequested) {
            shutdown();
        }
    }

    public final boolean isUnconfinedLoopActive() {
        // True when at least one unconfined user is counted, that is, when the upper half of
        // refCount is nonzero.
        return refCount >= 4294967296L;
    }

    public long nextTime() {
        if (!processNextEvent()) {
            return Long.MAX_VALUE;
        }
        return 0L;
    }

    public final boolean processNextEvent() {
        SimpleDeque<kotlinx.coroutines.DispatchedTask<?>> q = queue;
        if (q == null) {
            return false;
        }
        kotlinx.coroutines.DispatchedTask<?> task = q.isEmpty() ? null : q.removeFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void shutdown() {
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int parallelism) {
        ContextProvider.checkParallelism(parallelism);
        return this;
    }
}
