/*
 * Thread factory that delegates to Executors.defaultThreadFactory, wraps each runnable in
 * RunnableWrapper, and names the threads GAC_Transform[0], GAC_Transform[1] and so on.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;

    public NamedThreadFactory() {
        this.namePrefix = "GAC_Transform";
    }

    @Override
    @NonNull
    public final Thread newThread(@NonNull Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new RunnableWrapper(runnable));
        // getAndIncrement starts numbering at 0 and keeps numbers unique even when threads are
        // created concurrently.
        newThread.setName(this.namePrefix + "[" + this.threadCounter.getAndIncrement() + "]");
        return newThread;
    }
}
