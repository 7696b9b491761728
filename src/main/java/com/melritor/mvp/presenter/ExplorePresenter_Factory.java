/*
 * Dagger factory whose get() returns a new ExplorePresenter built with the no-argument
 * constructor, with nothing injected.
 */
package com.melritor.mvp.presenter;

import dagger.internal.Factory;

public final class ExplorePresenter_Factory
    implements Factory<ExplorePresenter> {
  @Override
  public ExplorePresenter get()
  {
    return newInstance();
  }

  public static ExplorePresenter newInstance()
  {
    return new ExplorePresenter();
  }
}
