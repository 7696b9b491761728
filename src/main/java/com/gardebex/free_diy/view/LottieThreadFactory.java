/*
 * Creates named, non-daemon, maximum-priority threads for Lottie work. Both the factories and the
 * threads within each factory are numbered.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    /**
     * This counter is shared by every factory, so the first factory names its threads
     * lottie-1-thread-N and the second lottie-2-thread-N.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, and otherwise the thread
        // group of the thread running the constructor.
        this.group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.namePrefix + this.threadNumber.getAndIncrement();
        ThreadGroup threadGroup = this.group;
        // A stack size of 0 leaves the size to the runtime. The first call on the first factory
        // yields the name lottie-1-thread-1.
        Thread thread = new Thread(threadGroup, runnable, str, 0L);
        thread.setDaemon(false);
        // 10 equals Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }
}
