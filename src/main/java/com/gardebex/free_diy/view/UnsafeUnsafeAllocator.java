package com.gardebex.free_diy.view;

import java.lang.reflect.Method;

/**
 * Allocates through sun.misc.Unsafe.allocateInstance (the first choice of UnsafeAllocator), with
 * no constructor run; interfaces and abstract classes are refused first.
 */
public final class UnsafeUnsafeAllocator extends UnsafeAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeUnsafeAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T allocateInstance(Class<T> c) throws Exception {
        String message = InstantiationChecker.checkInstantiable(c);
        if (message != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        }
        return (T) allocateInstance.invoke(unsafe, c);
    }
}
