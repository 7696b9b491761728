/*
 * Running it calls refresh on the owner of the AppCallbacks passed to the constructor.
 */
package com.gardebex.free_diy.view;

public final class DeferredRunnable implements Runnable {
    public final AppCallbacks callbacks;

    public DeferredRunnable(AppCallbacks callbacks, final boolean b) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        this.callbacks.owner.refresh();
    }
}
