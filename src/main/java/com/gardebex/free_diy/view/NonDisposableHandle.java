/*
 * A shared no-op handle. dispose does nothing, it reports no parent job, and it never claims a
 * cancelled child, so holders can use it when there is nothing to release.
 */
package com.gardebex.free_diy.view;

public final class NonDisposableHandle implements Disposable2, kotlinx.coroutines.ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final kotlinx.coroutines.Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
