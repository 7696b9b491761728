/*
 * Detaches an in-app review connection from its binder: it logs the step, unregisters the death
 * recipient from the listener's binder, then clears the listener and marks the connection unbound.
 */
package com.gardebex.free_diy.view;

public final class BinderDeathHandler extends BaseCallback {
    public final ConnectionHolder holder;

    public BinderDeathHandler(ConnectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void unlinkDeath() {
        ConnectionHolder connectionHolder = this.holder;
        InAppReviewConnection inAppReviewConnection = connectionHolder.connection;
        inAppReviewConnection.serviceCallback.log("unlinkToDeath");
        inAppReviewConnection.listener.asBinder().unlinkToDeath(inAppReviewConnection.deathRecipient, 0);
        // The listener is cleared only after unlinkToDeath, which needs the listener's binder to
        // run.
        inAppReviewConnection.listener = null;
        inAppReviewConnection.bound = false;
    }
}
