package com.gardebex.free_diy.view;

/**
 * The last fallback of UnsafeAllocator, when no allocation route exists on this runtime: every
 * call fails.
 */
public final class ThrowingAllocator extends UnsafeAllocator {
    @Override
    public <T> T allocateInstance(Class<T> c) {
        throw new UnsupportedOperationException("Cannot allocate " + c + ". Usage of JDK sun.misc.Unsafe is enabled, but it could not be used. Make sure your runtime is configured correctly.");
    }
}
