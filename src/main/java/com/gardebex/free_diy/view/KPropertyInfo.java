/*
 * Callable property description that adds const and lateinit flags, plus a getter whose call takes
 * varargs.
 */
package com.gardebex.free_diy.view;

public interface KPropertyInfo<V> extends CallableInfo<V> {
  boolean isConst();

  boolean isLateinit();

  @Override
  Object call(Object... args);

  interface PropertyGetter<V> extends FunctionInfo<V> {
    @Override
    Object call(Object... args);
  }
}
