/*
 * Dagger factory whose get() returns a new PackagePresenter from its no-argument constructor, with
 * no fields injected.
 */
package com.melritor.mvp.presenter;

import dagger.internal.Factory;

public final class PackagePresenter_Factory implements Factory<PackagePresenter> {
  @Override
  public PackagePresenter get() {
    return newInstance();
  }

  public static PackagePresenter newInstance() {
    return new PackagePresenter();
  }
}
