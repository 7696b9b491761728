/*
 * Creates ActivityLifecycleForRxLifecycle and fills its fragment callback field from the provider
 * before handing it out.
 */
package com.telbelix.vick.integration.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycleForRxLifecycle_Factory implements Factory<ActivityLifecycleForRxLifecycle> {
  public final Provider<FragmentLifecycleForRxLifecycle> mFragmentLifecycleProvider;

  public ActivityLifecycleForRxLifecycle_Factory(Provider<FragmentLifecycleForRxLifecycle> mFragmentLifecycleProvider) {
    this.mFragmentLifecycleProvider = mFragmentLifecycleProvider;
  }

  @Override
  public ActivityLifecycleForRxLifecycle get() {
    // The class has no constructor parameters; its dependency is a lateinit field.
    ActivityLifecycleForRxLifecycle instance = new ActivityLifecycleForRxLifecycle();
    // Injected before returning, so the field is set before any activity callback can read it.
    ActivityLifecycleForRxLifecycle_MembersInjector.injectMFragmentLifecycle(instance, mFragmentLifecycleProvider.get());
    return instance;
  }

  /**
   * Stores the provider only; it is first asked in get().
   */
  public static ActivityLifecycleForRxLifecycle_Factory create(Provider<FragmentLifecycleForRxLifecycle> mFragmentLifecycleProvider) {
    return new ActivityLifecycleForRxLifecycle_Factory(mFragmentLifecycleProvider);
  }
}
