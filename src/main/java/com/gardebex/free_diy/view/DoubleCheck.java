/*
 * Memoizes a provider so its delegate runs at most once and every later get returns the same
 * object, using double-checked locking on volatile fields. The static factories wrap a provider
 * unless it already has the needed type.
 */
package com.gardebex.free_diy.view;

import dagger.Lazy;

import java.util.Objects;

public final class DoubleCheck<T> implements DaggerProvider<T>, Lazy<T> {

    /**
     * Sentinel for "not yet computed", so a delegate that returns null is cached like any other
     * value.
     */
    public static final Object UNINITIALIZED_OBJECT = new Object();
    public volatile Object instance = UNINITIALIZED_OBJECT;
    public volatile DaggerProvider<T> delegate;

    public DoubleCheck(DaggerProvider<T> provider) {
        this.delegate = provider;
    }

    public static <T> DaggerProvider<T> provider(DaggerProvider<T> provider) {
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck<>(Objects.requireNonNull(provider));
    }

    public static <T> Lazy<T> lazy(DaggerProvider<T> provider) {
        return asLazy(provider);
    }

    public static <T> Lazy<T> asLazy(DaggerProvider<T> provider) {
        // Any Lazy is returned as is, not only a DoubleCheck.
        if (provider instanceof Lazy) {
            return (Lazy) provider;
        }
        return new DoubleCheck<>(Objects.requireNonNull(provider));
    }

    public static DaggerProvider asProvider(FactoryProvider provider) {
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    public final T get() {
        Object result = this.instance;
        // The unlocked read is the fast path once a value is stored. The second read under the
        // lock stops two threads from both calling the delegate.
        if (result == UNINITIALIZED_OBJECT) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED_OBJECT) {
                    result = this.delegate.get();
                    Object prev = this.instance;
                    // If the delegate re-entered get on this thread (monitors are reentrant) and
                    // stored a value, the outer result must be that same object or the cache would
                    // be inconsistent.
                    if (!(prev == UNINITIALIZED_OBJECT || prev == result)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + prev + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate lets it be collected. The volatile write to instance
                    // comes first, so later readers take the fast path and never touch the null
                    // delegate.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
