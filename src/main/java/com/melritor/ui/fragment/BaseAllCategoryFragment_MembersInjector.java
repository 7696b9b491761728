/*
 * Assigns a LockFunctionManager to the lockManager field of a BaseAllCategoryFragment. The static
 * method declares its own type parameter, so it serves every P bounded by
 * FragmentActivityListener.
 */
package com.melritor.ui.fragment;

import com.gardebex.free_diy.view.FragmentActivityListener;
import com.melritor.lock_new.base.LockFunctionManager;

public final class BaseAllCategoryFragment_MembersInjector<P extends FragmentActivityListener> {
  public static <P extends FragmentActivityListener> void injectMNewLockFunction(
      BaseAllCategoryFragment<P> instance, LockFunctionManager mNewLockFunction) {
    instance.lockManager = mNewLockFunction;
  }
}
