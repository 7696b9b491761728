/*
 * Gives out the LockFunctionManager returned by the static AppGlobalModule.provideLockManager,
 * throwing NullPointerException if that is null. The factory is stateless, so create() always
 * returns the one lazily built instance from InstanceHolder.
 */
package com.melritor.di.module;

import com.melritor.lock_new.base.LockFunctionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppGlobalModule_ProvideLockManagerFactory implements Factory<LockFunctionManager> {
  @Override
  public LockFunctionManager get() {
    // No caching at this level: each get() calls the module method again.
    return provideLockManager();
  }

  public static AppGlobalModule_ProvideLockManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockFunctionManager provideLockManager() {
    return Preconditions.checkNotNullFromProvides(AppGlobalModule.provideLockManager());
  }

  public static final class InstanceHolder {
    public static final AppGlobalModule_ProvideLockManagerFactory INSTANCE = new AppGlobalModule_ProvideLockManagerFactory();
  }
}
