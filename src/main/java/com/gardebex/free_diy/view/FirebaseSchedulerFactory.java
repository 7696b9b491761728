package com.gardebex.free_diy.view;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates a single-threaded ScheduledExecutorService with a named thread factory on each call.
 */
public final class FirebaseSchedulerFactory implements Factory {
    @Override
    public final Object get() {
        // Reads the registrar's holder, but the result does not use it.
        ExecutorHolder2<ScheduledExecutorService> holder = ExecutorsRegistrar.a;
        // Every call creates a new executor that owns one thread, and the caller is responsible
        // for shutting it down.
        return Executors.newSingleThreadScheduledExecutor(
            new CustomThreadFactory("Firebase Scheduler", 0, null)
        );
    }
}
