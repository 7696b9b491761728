/*
 * Provides a set built lazily from pending providers. The first get creates a concurrent set under
 * double-checked locking, fills it with each provider's value and drops the provider set. Every
 * get then returns a read-only view of that set.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet<T> implements Provider {
    public volatile Set<Provider<T>> pendingProviders;
    public volatile Set<T> resolvedSet;

    public final synchronized void resolvePending() {
        for (Provider<T> provider : this.pendingProviders) {
            this.resolvedSet.add(provider.get());
        }
        this.pendingProviders = null;
    }

    @Override
    public final Object get() {
        // Because the field is volatile, this unsynchronized first check sees a set published by
        // another thread, and the second check under the lock stops the set from being filled
        // twice.
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    this.resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    resolvePending();
                }
            }
        }
        return Collections.unmodifiableSet(this.resolvedSet);
    }

    public LazySet() {
        throw null;
    }

    public LazySet(int i) {}
}
