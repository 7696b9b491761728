/*
 * Stores a LockFunctionManager in a PackagePresenter's mNewLockFunction field after the presenter
 * is constructed.
 */
package com.melritor.mvp.presenter;

import com.melritor.lock_new.base.LockFunctionManager;

public final class PackagePresenter_MembersInjector {
  public static void injectMNewLockFunction(
      PackagePresenter instance, LockFunctionManager mNewLockFunction) {
    instance.mNewLockFunction = mNewLockFunction;
  }
}
