/*
 * Sets the fragment-lifecycle dependency of an ActivityLifecycleForRxLifecycle by assigning the
 * field directly, with no null check.
 */
package com.telbelix.vick.integration.lifecycle;

public final class ActivityLifecycleForRxLifecycle_MembersInjector {
  public static void injectMFragmentLifecycle(
      ActivityLifecycleForRxLifecycle instance,
      FragmentLifecycleForRxLifecycle mFragmentLifecycle) {
    instance.mFragmentLifecycle = mFragmentLifecycle;
  }
}
