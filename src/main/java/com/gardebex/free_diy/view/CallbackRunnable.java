/*
 * Wraps a login callback as a Runnable, so running it invokes the callback's onCallback method.
 */
package com.gardebex.free_diy.view;

public final class CallbackRunnable implements Runnable {
    public final LoginManager.LoginCallback callback;

    public CallbackRunnable(LoginManager.LoginCallback callback, Exception e) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onCallback();
    }
}
