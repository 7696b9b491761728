/*
 * When call runs, it packs its delegate and context into a ContextualTask. It then returns
 * whatever the holder's executor service submit yields for that task.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.Callable;

/** Wraps the delegate and submits it to the holder's executor service. */
public final class ExecutorSubmitCallable implements Callable {
    public final ScheduledExecutorHolder executor;
    public final Callable delegate;
    public final TaskCallback context;

    public ExecutorSubmitCallable(ScheduledExecutorHolder executor, Callable delegate, TaskCallback context) {
        this.executor = executor;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Object call() {
        ScheduledExecutorHolder executor = this.executor;
        Object context = this.context;
        Callable delegate = this.delegate;
        ContextualTask sizeCallback = new ContextualTask(1, delegate, context);
        // call does not wait for the delegate. The caller gets the submit result, not the
        // delegate's own value.
        return executor.executorService.submit(sizeCallback);
    }
}
