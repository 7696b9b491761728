/*
 * Result listener that, on any result, removes its key from the shared CompositionTasks task cache
 * and sets its done flag.
 */
package com.gardebex.free_diy.view;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingKeyCallback implements ResultListener {
    public final String key;
    public final AtomicBoolean done;

    public PendingKeyCallback(String str, AtomicBoolean atomicBoolean) {
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object result) {
        HashMap taskCache = CompositionTasks.taskCache;
        taskCache.remove(this.key);
        this.done.set(true);
        // The cache is marked idle only when this removal empties it; nothing here ever sets idle
        // back to false.
        if (taskCache.size() == 0) {
            CompositionTasks.setTaskCacheIdle(true);
        }
    }
}
