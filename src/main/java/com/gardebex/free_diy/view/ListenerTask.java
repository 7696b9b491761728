/*
 * Base for tasks tracked in a TaskRegistry's listener list, with execute supplied by subclasses.
 * cancelled starts as TRUE, and invalidate sets it to null under the task's own lock. unregister
 * invalidates first, then removes the task while holding the registry list's lock, so the task
 * lock is released before the list lock is taken.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

public abstract class ListenerTask {

    @Nullable
    public Boolean cancelled;
    public final TaskRegistry registry;
    public boolean done;

    public ListenerTask(TaskRegistry taskRegistry) {
        this.cancelled = Boolean.TRUE;
        this.registry = taskRegistry;
        this.done = false;
    }

    public abstract void execute();

    public final void invalidate() {
        synchronized (this) {
            this.cancelled = null;
        }
    }

    public final void unregister() {
        invalidate();
        synchronized (TaskRegistry.getListenerTasks(this.registry)) {
            TaskRegistry.getListenerTasks(this.registry).remove(this);
        }
    }
}
