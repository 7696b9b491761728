/*
 * Wraps a task lookup for a task runner. execute asks the host's DAO to find the task for the key,
 * passing the callback, then dispatches the same key with the value 1 and returns null.
 */
package com.gardebex.free_diy.view;

public final class DeferredTask2 implements TaskRunner.TaskCallable {
    public final TaskHost host;
    public final TaskCallback callback;
    public final TaskArgument key;

    public DeferredTask2(TaskHost taskHost, TaskArgument taskArgument, TaskCallback taskCallback) {
        this.host = taskHost;
        this.key = taskArgument;
        this.callback = taskCallback;
    }

    @Override
    public final Object execute() {
        TaskHost taskHost = this.host;
        taskHost.dao.findTask(this.key, this.callback);
        taskHost.dispatcher.dispatch(this.key, 1);
        return null;
    }
}
