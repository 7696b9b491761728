/*
 * Gives an ArtWorkInProgressFragment its LockFunctionManager by assigning it to the
 * lockFunctionManager field.
 */
package com.melritor.ui.fragment;

import com.melritor.lock_new.base.LockFunctionManager;

public final class ArtWorkInProgressFragment_MembersInjector {
  public static void injectMNewLockFunction(ArtWorkInProgressFragment instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockFunctionManager = mNewLockFunction;
  }
}
