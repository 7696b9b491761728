/*
 * Keeps one coroutine EventLoop per thread. The first call on a thread creates a BlockingEventLoop
 * bound to that thread and stores it, and later calls on the same thread return the stored loop.
 */
package com.gardebex.free_diy.view;

import kotlinx.coroutines.EventLoop;

public final class CurrentThreadHolder {
    public static final ThreadLocal<EventLoop> currentThreadLocal = new ThreadLocal<>();

    public static EventLoop getForCurrentThread() {
        ThreadLocal<EventLoop> threadLocal = CurrentThreadHolder.currentThreadLocal;
        EventLoop eventLoop = threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        EventLoop blockingLoop = new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread());
        threadLocal.set(blockingLoop);
        return blockingLoop;
    }
}
