/*
 * Supplies FragmentLifecycleForRxLifecycle objects. create() returns one shared factory, while
 * get() and newInstance() build a new object on every call, because the type takes no
 * dependencies.
 */
package com.telbelix.vick.integration.lifecycle;

import dagger.internal.Factory;

public final class FragmentLifecycleForRxLifecycle_Factory implements Factory<FragmentLifecycleForRxLifecycle> {
  @Override
  public FragmentLifecycleForRxLifecycle get() {
    return newInstance();
  }

  public static FragmentLifecycleForRxLifecycle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentLifecycleForRxLifecycle newInstance() {
    return new FragmentLifecycleForRxLifecycle();
  }

  /**
   * This class is loaded only when create() first runs, so INSTANCE is made lazily and exactly
   * once.
   */
  public static final class InstanceHolder {
    public static final FragmentLifecycleForRxLifecycle_Factory INSTANCE = new FragmentLifecycleForRxLifecycle_Factory();
  }
}
