/*
 * Creates instances by invoking a stored static method with the class and Object.class, but only
 * after InstantiationChecker reports no problem. A non-null message becomes an AssertionError, and
 * failures from the reflective invoke propagate.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Method;

public final class ReflectionAllocator extends UnsafeAllocator {
    public final Method factoryMethod;

    public ReflectionAllocator(Method method) {
        this.factoryMethod = method;
    }

    @Override
    public final <T> T allocateInstance(Class<T> cls) throws Exception {
        String message = InstantiationChecker.checkInstantiable(cls);
        if (message == null) {
            return (T) this.factoryMethod.invoke((Object) null, new Object[]{cls, Object.class});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
}
