/*
 * Defers a load: when execute is called, the repository's store loads the stored request, and that
 * result is returned.
 */
package com.gardebex.free_diy.view;

public final class LoadTask implements TaskGuard.TaskCallable {
    public final TaskRunner repository;
    public final TaskArgument request;

    public LoadTask(TaskRunner taskRunner, TaskArgument taskArgument) {
        this.repository = taskRunner;
        this.request = taskArgument;
    }

    @Override
    public final Object execute() {
        return this.repository.store.load(this.request);
    }
}
