/*
 * Provider that creates a new single-thread executor, wrapped in ExecutorWrapper, on every get
 * call, so separate callers never share a thread. The holder keeps a single factory instance.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorFactory implements DaggerProvider {

  @Override
  public Object get() {
    return new ExecutorWrapper(Executors.newSingleThreadExecutor());
  }

  public static final class InstanceHolder {
    public static final SingleThreadExecutorFactory INSTANCE = new SingleThreadExecutorFactory();
  }

}
