/*
 * Supplies AppBaseFragmentLifecycle objects to Dagger. The factory is one shared instance with no
 * state, but each get() builds a new AppBaseFragmentLifecycle.
 */
package com.telbelix.vick.integration;

import dagger.internal.Factory;

public final class AppBaseFragmentLifecycle_Factory implements Factory<AppBaseFragmentLifecycle> {
  @Override
  public AppBaseFragmentLifecycle get() {
    return newInstance();
  }

  public static AppBaseFragmentLifecycle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBaseFragmentLifecycle newInstance() {
    return new AppBaseFragmentLifecycle();
  }

  /**
   * The JVM loads this holder class only when create() first reads INSTANCE, so the factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final AppBaseFragmentLifecycle_Factory INSTANCE = new AppBaseFragmentLifecycle_Factory();
  }
}
