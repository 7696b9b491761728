/*
 * Gives a LikeFragment its LockFunctionManager by writing it to the lockManager field.
 */
package com.melritor.ui.fragment;

import com.melritor.lock_new.base.LockFunctionManager;

public final class LikeFragment_MembersInjector {
  public static void injectMNewLockFunction(LikeFragment instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockManager = mNewLockFunction;
  }
}
