/*
 * A provider whose get forwards to a volatile delegate. The two static objects are shared by every
 * LazyProvider.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.GuardedBy;

public final class LazyProvider<T> implements ValueProvider<T> {
    public static final ComposeHelpers LOCK = new ComposeHelpers();
    public static final NullSupplier UNINITIALIZED = new NullSupplier();

    public volatile ValueProvider<T> delegate;

    @GuardedBy("this")
    public ComposeHelpers initLock;

    @Override
    public final T get() {
        // Reads the volatile field once, so the call uses whichever delegate was last published.
        return this.delegate.get();
    }

    public LazyProvider() {
        throw null;
    }

    public LazyProvider(int i) {
    }
}
