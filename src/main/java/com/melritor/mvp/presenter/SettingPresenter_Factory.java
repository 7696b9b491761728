/*
 * Creates SettingPresenter objects with no dependencies; get and the static newInstance both
 * return a new presenter on every call.
 */
package com.melritor.mvp.presenter;

import com.gardebex.free_diy.view.LoadingView;

import dagger.internal.Factory;

public final class SettingPresenter_Factory<V extends LoadingView> implements Factory<SettingPresenter<V>> {
  @Override
  public SettingPresenter<V> get() {
    return newInstance();
  }

  public static <V extends LoadingView> SettingPresenter<V> newInstance() {
    return new SettingPresenter<V>();
  }
}
