/*
 * Supplies ShareColorPresenter objects; get delegates to newInstance, which builds a new one with
 * no arguments.
 */
package com.melritor.mvp.presenter;

import dagger.internal.Factory;

public final class ShareColorPresenter_Factory implements Factory<ShareColorPresenter> {
  @Override
  public ShareColorPresenter get() {
    return newInstance();
  }

  public static ShareColorPresenter newInstance() {
    return new ShareColorPresenter();
  }
}
