/*
 * Dagger factory whose get() returns a new RankPresenter built with its no-argument constructor,
 * injecting nothing.
 */
package com.melritor.mvp.presenter;

import dagger.internal.Factory;

public final class RankPresenter_Factory
    implements Factory<RankPresenter> {
  @Override
  public RankPresenter get()
  {
    return newInstance();
  }

  public static RankPresenter newInstance()
  {
    return new RankPresenter();
  }
}
