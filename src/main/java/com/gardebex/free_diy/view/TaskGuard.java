package com.gardebex.free_diy.view;

/**
 * Guard that runs a piece of work as one critical section (the shape of the event store's
 * synchronization guard); its implementers here are the work items, TaskCallable.
 */
public interface TaskGuard {
    /**
     * One unit of work run under the guard; its result is handed back to the caller.
     */
    interface TaskCallable {
        Object execute();
    }
}
