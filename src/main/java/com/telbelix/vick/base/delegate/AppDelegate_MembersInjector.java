/*
 * Static setters, each writing one dependency into an AppDelegate field: the dispatching injector
 * and the two activity lifecycle callback objects. They only assign, so callers choose when and in
 * what order they run.
 */
package com.telbelix.vick.base.delegate;

import android.app.Application;

import dagger.android.DispatchingAndroidInjector;

@SuppressWarnings("ALL")
public final class AppDelegate_MembersInjector{

  public static void injectMDispatchingAndroidInjector(AppDelegate instance, DispatchingAndroidInjector<Object> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }

  public static void injectMAppBaseLifecycle(AppDelegate instance, Application.ActivityLifecycleCallbacks mAppBaseLifecycle) {
    instance.mAppBaseLifecycle = mAppBaseLifecycle;
  }

  public static void injectMAppRxLifecycle(AppDelegate instance, Application.ActivityLifecycleCallbacks mAppRxLifecycle) {
    instance.mAppRxLifecycle = mAppRxLifecycle;
  }
}
