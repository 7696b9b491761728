/*
 * A single static setter that stores a LockFunctionManager in a PixelActivity's mNewLockFunction
 * field.
 */
package com.melritor.ui.activity;

import com.melritor.lock_new.base.LockFunctionManager;

public final class PixelActivity_MembersInjector {
  public static void injectMNewLockFunction(PixelActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.mNewLockFunction = mNewLockFunction;
  }
}
