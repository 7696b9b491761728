/*
 * Creates instances by invoking a stored static factory method with the requested class and a
 * stored int mode, but only after InstantiationChecker returns null for that class. A non-null
 * message from the checker is thrown as an AssertionError that carries the message.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Method;

public final class ReflectiveInstanceCreator extends UnsafeAllocator {
  public final Method factoryMethod;
  public final int mode;

  public ReflectiveInstanceCreator(Method factoryMethod, int mode) {
    this.factoryMethod = factoryMethod;
    this.mode = mode;
  }

  @SuppressWarnings("unchecked")
  @Override public <T> T allocateInstance(Class<T> rawType) throws Exception {
    String message = InstantiationChecker.checkInstantiable(rawType);
    if (message != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
    return (T) factoryMethod.invoke(null, rawType, mode);
  }
}
