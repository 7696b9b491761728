/*
 * Wraps a Throwable together with a handled flag, stored as a volatile int so it can be changed
 * atomically through a field updater.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionHolder {
    /**
     * The updater binds to the field by the name "_handled", so renaming that field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder.class, "_handled");
    private volatile int _handled;
    public final Throwable cause;

    public ExceptionHolder(Throwable th, boolean handled) {
        this.cause = th;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
