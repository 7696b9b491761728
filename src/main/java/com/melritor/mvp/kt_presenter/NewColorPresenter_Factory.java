/*
 * Supplies a NewColorPresenter built with no arguments; each get() returns a new instance with
 * nothing injected.
 */
package com.melritor.mvp.kt_presenter;

import dagger.internal.Factory;

public final class NewColorPresenter_Factory implements Factory<NewColorPresenter> {
  @Override
  public NewColorPresenter get() {
    return newInstance();
  }

  public static NewColorPresenter newInstance() {
    return new NewColorPresenter();
  }
}
