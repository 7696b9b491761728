/*
 * Disposable that, when disposed, calls removeCallbacks with its stored Runnable on the a field of
 * host.
 */
package com.gardebex.free_diy.view;

public final class RemoveCallbackDisposable implements Disposable2 {
    public final kotlinx.coroutines.android.a_2 host;
    public final Runnable task;

    public RemoveCallbackDisposable(kotlinx.coroutines.android.a_2 host, Runnable runnable) {
        this.host = host;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.host.a.removeCallbacks(this.task);
    }
}
