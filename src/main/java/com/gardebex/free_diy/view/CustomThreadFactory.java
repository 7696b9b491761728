package com.gardebex.free_diy.view;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

/**
 * Thread factory backed by the default factory that names its threads
 * with a prefix and a running number.
 */
public final class CustomThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final AtomicLong counter = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    @Nullable
    public final StrictMode.ThreadPolicy threadPolicy;

    public CustomThreadFactory(String threadFactoryName, int priority, @Nullable StrictMode.ThreadPolicy strictMode) {
        this.namePrefix = threadFactoryName;
        this.priority = priority;
        this.threadPolicy = strictMode;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // Every task is wrapped before the default factory creates the thread.
        WrappedRunnable wrapperRunnable = new WrappedRunnable(0, this, r);
        Thread thread = defaultFactory.newThread(wrapperRunnable);
        // Gives names like "Disk Thread #0", then "#1". The atomic counter gives unique numbers
        // under concurrent calls, and Locale.ROOT keeps the digit format independent of the device
        // locale.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", this.namePrefix, this.counter.getAndIncrement()));
        return thread;
    }

    /**
     * Task wrapper handed to the threads: the thread first takes the factory's priority and, when
     * one is given, its strict-mode policy, then runs the task. kind is the tag newThread passes
     * (always 0).
     */
    public static final class WrappedRunnable implements Runnable {
        public final int kind;
        public final CustomThreadFactory factory;
        public final Runnable runnable;

        public WrappedRunnable(int kind, CustomThreadFactory factory, Runnable runnable) {
            this.kind = kind;
            this.factory = factory;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            CustomThreadFactory factory = this.factory;
            android.os.Process.setThreadPriority(factory.priority);
            StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            this.runnable.run();
        }
    }
}
