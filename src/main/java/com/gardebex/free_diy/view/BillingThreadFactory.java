/*
 * Creates threads through the JVM default factory and only renames each one with a sequential
 * prefix-and-number name.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.threadCounter;
        Thread newThread = defaultFactory.newThread(runnable);
        StringBuilder sb = new StringBuilder("PlayBillingLibrary-");
        // getAndIncrement is atomic, so concurrent calls get distinct numbers:
        // PlayBillingLibrary-1, then -2, and so on.
        sb.append(atomicInteger.getAndIncrement());
        newThread.setName(sb.toString());
        return newThread;
    }
}
